/*
 * MainMineFragment.createInviteImage uses this class as the map step of a one-item Observable.
 * apply inflates the invite layout without a parent, fills in the session nickname, a QR code and
 * the avatar, and returns the drawn bitmap. That bitmap then goes to SaveBitmapObserver.
 */
package com.sellano.cfw.ui.mine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.ImageLoader;
import app.common.ShareHelper;
import app.common.UserSession;
import app.common.UserSession.UserProfile;
import app.ui.dialog.DensityUtil;
import app.ui.dialog.QrCodeUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sellano.acfw.R;
import com.sellano.cfw.app.TextFormatter;

import io.reactivex.functions.Function;

// Renders the invite card (nickname, avatar, QR code) into a bitmap.
class InviteImageFunction implements Function<String, Bitmap> {
	final MainMineFragment mFragment;
	/**
	 * This is the text encoded in the QR code. MainMineFragment passes the full URL from
	 * Urls.buildInviteUrl, not the bare invite code.
	 */
	final String mInviteCode;

	InviteImageFunction(MainMineFragment mFragment, String s) {
		this.mFragment = mFragment;
		this.mInviteCode = s;
	}

	/**
	 * The incoming string is ignored, because the Observable emits an empty string only to trigger
	 * one render.
	 */
	@Override
	public Bitmap apply(String s) throws Exception {
		View view = mFragment.getLayoutInflater().inflate(R.layout.layout_my_invite_code_img, null);
		UserProfile userProfile = UserSession.getUserProfile();
		TextView tvNickname = view.findViewById(R.id.tvNickname);
		tvNickname.setText(userProfile.getNickname());
		ImageView ivUserHeader = view.findViewById(R.id.ivUserHeader);
		ImageView ivQrCode = view.findViewById(R.id.ivQrCode);
		// The QR side is 100dp converted to pixels, and the launcher icon is passed to QrCodeUtils
		// along with the text.
		ivQrCode.setImageBitmap(QrCodeUtils.createQrCodeWithSize(mInviteCode, DensityUtil.dp2px(TextFormatter.getAppContext(), 100.0F), BitmapFactory.decodeResource(TextFormatter.getResources(), R.mipmap.ic_launcher)));
		// Without a context the avatar step is skipped. With one, Glide's blocking get waits for
		// the avatar at 50dp square, so apply must not run on the main thread.
		if (mFragment.getContext() != null)
			ivUserHeader.setImageDrawable(Glide.with(mFragment.getContext())
					.load(userProfile.getAvatarUrl())
					.transition(ImageLoader.noTransition)
					.apply(new RequestOptions().placeholder(new ColorDrawable(0xffffffff)).fallback(R.drawable.ic_user_header).error(R.drawable.ic_user_header))
					.submit(DensityUtil.dp2px(TextFormatter.getAppContext(), 50.0F), DensityUtil.dp2px(TextFormatter.getAppContext(), 50.0F))
					.get());
		return ShareHelper.createBitmapFromView(view);
	}
}
