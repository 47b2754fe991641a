package com.ixvibex.lib.content;

/**
 * A fragment that shows one simple content page, such as a form or a text.
 */
public abstract class SimpleContentFragment extends BaseFragment {
}
