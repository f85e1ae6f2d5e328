/*
 * Keeps a RelativeLayout at its earlier size while a large part of the window is covered, for
 * example by a soft keyboard. Each measure compares the window's visible height with the root view
 * height, then either reuses the saved measure specs or saves the new ones.
 */
package com.cybevel.yidiannew.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RelativeLayoutResize extends RelativeLayout{


	/**
	 * Root view size, read on the first measure where both values are still zero. If the root size
	 * is zero then, it is read again on the next measure.
	 */
	private int rootHeight=0;
	private int rootWidth=0;
	private int savedHeightMeasureSpec;
	private int savedWidthMeasureSpec;

	public RelativeLayoutResize(Context context){
		this(context,null);
	}

    public RelativeLayoutResize(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelativeLayoutResize(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private Rect visibleFrame=new Rect();
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    	getWindowVisibleDisplayFrame(visibleFrame);
    	if(rootWidth==0&&rootHeight==0){
    		rootWidth=getRootView().getWidth();
        	rootHeight=getRootView().getHeight();
    	}
    	
    	// With a rootHeight of 1920 and a visible height of 1200, the 720 px shortfall exceeds
    	// 480, so the saved specs are reused. Until one measure passes this check, the saved specs
    	// are still 0.
    	int visibleHeight = visibleFrame.bottom - visibleFrame.top;  
    	//可见区域被遮挡超过四分之一时沿用之前保存的测量规格
    	if(rootHeight-visibleHeight>rootHeight/4){
    		widthMeasureSpec=savedWidthMeasureSpec;
    		heightMeasureSpec=savedHeightMeasureSpec;
    	}else{
    		savedWidthMeasureSpec=widthMeasureSpec;
    		savedHeightMeasureSpec=heightMeasureSpec;
    	}
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    

}
