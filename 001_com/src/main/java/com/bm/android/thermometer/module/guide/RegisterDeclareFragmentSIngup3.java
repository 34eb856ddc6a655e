/*
 * Builds the same sign-up declaration view as RegisterDeclareFragment, but sets the link text to
 * 12 before applying the rich text. It inflates fragment_register_declaration and fills link_tv
 * with privacy_and_disclaimer, formatted with the privacy URL and then the service-item URL.
 */
package com.bm.android.thermometer.module.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bm.android.signup.ui.RegisterDeclarationFragment;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.RichTextManager;

public class RegisterDeclareFragmentSIngup3 extends RegisterDeclarationFragment{

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if(isShow()) {
			View view = inflater.inflate(R.layout.fragment_register_declaration, container, false);
			TextView linkTv = (TextView) view.findViewById(R.id.link_tv);
			// TextView.setTextSize(float) uses scaled-pixel units, so this text still follows the
			// user's font-size setting.
			linkTv.setTextSize(12.0F);
			RichTextManager.getInstance().setSpanText(linkTv, String.format(getString(R.string.privacy_and_disclaimer),
					getString(R.string.privacy_url), getString(R.string.service_item_url)), true);
			return view;
		} else {
			// Reached only when isShow returns false, which this class never does unless a
			// subclass overrides it.
			return new LinearLayout(getActivity());
		}
	}

	@Override
	protected boolean isShow() {
		return true;
	}
	

}
