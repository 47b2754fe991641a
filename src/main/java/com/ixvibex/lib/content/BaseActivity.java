package com.ixvibex.lib.content;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvibex.lib.R;
import com.ixvibex.lib.base.BaseComponent;
import com.ixvibex.lib.ui.actionbar.MyActionBar;

import butterknife.ButterKnife;

/**
 * Base of every screen: an action bar above the content that {@link #createComponent()} gives.
 * The component's layout is inflated and initialised first, then the views are bound, then
 * {@link #initView(Bundle)} runs.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected MyActionBar actionBar;
    /**
     * Public so listeners such as BankListLoadCallback can reach the component's progress dialog.
     */
    public BaseComponent component;

    protected abstract BaseComponent createComponent();

    protected void initView(Bundle savedInstanceState) {
    }

    protected boolean isLoginPage() {
        return false;
    }

    /** Marks the screen that the app's task starts from. */
    protected boolean isRootActivity() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        actionBar = (MyActionBar) findViewById(R.id.activity_base_actionbar);
        ViewGroup content = (ViewGroup) findViewById(R.id.activity_base_content);
        component = createComponent();
        // Inflated against content for its layout params, then added by hand on the next line.
        View rootView = LayoutInflater.from(this).inflate(component.getLayoutResId(), content, false);
        content.addView(rootView);
        component.init(rootView, savedInstanceState);
        // Binding searches the activity's view tree, so it must run after the component's layout
        // is added. Fields in that layout would not be found earlier.
        ButterKnife.bind(this);
        initView(savedInstanceState);
    }

    /**
     * Finishes the screen; with pushLeft the navigation slide plays.
     */
    public void finishActivity(boolean pushLeft) {
        finish();
        if (pushLeft) {
            // Must follow finish so the slide replaces this exit's default animation.
            overridePendingTransition(R.anim.navigtor_push_left_in, R.anim.navigtor_push_left_out);
        }
    }

    @Override
    protected void onDestroy() {
        // The component ends while the bound views still exist; super runs last.
        component.onDestroy();
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
