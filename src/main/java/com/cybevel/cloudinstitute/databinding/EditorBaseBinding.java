/*
 * Holds a title text field and an AREditor rich-text editor as public final fields that a subclass
 * sets once in its constructor.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

import com.chinalwb.are.AREditor;

/**
 * Adds no binding logic of its own.
 */
public abstract class EditorBaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTitle;
  
  @NonNull
  public final AREditor editor;
  
  protected EditorBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, EditText editTitle, AREditor editor) {
    super(bindingComponent, root, localFieldCount);
    this.editTitle = editTitle;
    this.editor = editor;
  }
}
