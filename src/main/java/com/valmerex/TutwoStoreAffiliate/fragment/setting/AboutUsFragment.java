/*
 * Shows an about page whose one text line joins the app name string with the installed version.
 */
package com.valmerex.TutwoStoreAffiliate.fragment.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.StoreAffiliateApplication;
import com.ixvibex.lib.base.BaseComponent;
import com.ixvibex.lib.util.VersionUtil;

public class AboutUsFragment extends com.ixvibex.lib.content.SimpleContentFragment {

    @Bind(R.id.versionText)
    TextView versionText;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        StoreAffiliateApplication app = StoreAffiliateApplication.getApplication();
        String version = VersionUtil.getVersion(app);
        // If VersionUtil reports "1.2", the text reads as the app name followed by " V1.2".
        versionText.setText(app.getString(R.string.i18n_app_name)+ " V" + version);
    }

    @Override
    protected BaseComponent createComponent() {
        // This layout must contain versionText, since binding requires it.
        return new BaseComponent(getActivity(), R.layout.simple_text_content_view);
    }
}
