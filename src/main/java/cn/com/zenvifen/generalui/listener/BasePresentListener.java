/*
 * MutualBaseActivity and AbstractMutualBaseFragment define public methods with these same three
 * signatures.
 */
package cn.com.zenvifen.generalui.listener;

/**
 * What every presenter calls on its screen.
 */
public interface BasePresentListener {

    void showLoadingProgress();

    void hideLoadingProgress();

    void basicFailure(String msg);
}
