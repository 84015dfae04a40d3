// Stand-in for the AdMob SDK's AdView: no ad network is reachable here, so no ad is ever received.
package com.admob.android.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	int requestInterval;
	String keywords;
	SimpleAdListener listener;

	public AdView(Context context) {
		super(context);
		setFocusable(false);
	}

	public void requestFreshAd() {
		// Always fails in this stub; the real AdView fetches an ad.
		if (listener != null)
			listener.onFailedToReceiveAd(this);
	}

	public void setRequestInterval(int seconds) {
		requestInterval = seconds;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public void setAdListener(SimpleAdListener listener) {
		this.listener = listener;
	}

	public boolean hasAd() {
		return false;
	}

	// no ad: no room, no focus
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
	}
}
