/*
 * Callback a card face uses to ask its host to turn the card over.
 */
package com.cybevel.cloudinstitute.view.flipview;

/**
 * Description: 点击事件监听
 *
 */
public interface FlipListener {

    void flip();
}
