/*
 * Builds and shows the app's hint and consent dialogs. Each show method inflates a layout, fills
 * its text and builds a MaterialDialog around the view. Only after that does it attach button
 * handlers, because the handlers need the built dialog in order to dismiss or cancel it. The
 * dialog is shown last and returned so callers can close it themselves. The two privacy dialogs
 * also mark clickable ranges in a string resource and turn off cancelling, so only their buttons
 * close them.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sellano.acfw.R;

public class DialogFactory {

    /**
     * Confirm dismisses and then runs confirmListener if one is given; cancel only dismisses.
     */
    public static MaterialDialog showInfoHintDialog(Activity activity, String hint, View.OnClickListener confirmListener) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_info_hint, null);

        TextView tvHint = (TextView) view.findViewById(R.id.tv_hint);
        tvHint.setText(hint);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        // false leaves the custom view unwrapped; the privacy dialog passes true so that its view
        // sits inside a scroll view.
        builder.customView(view, false);
        MaterialDialog dialog = builder.build();

        view.findViewById(R.id.tv_confirm).setOnClickListener(new NullSafeDismissRelayListener(dialog, confirmListener));
        view.findViewById(R.id.tv_cancel).setOnClickListener(new DismissSimpleListener(dialog));
        dialog.show();
        return dialog;
    }

    public static MaterialDialog showPrivacyPolicyDialog(Activity activity, View.OnClickListener cancelListener, View.OnClickListener confirmListener, ClickableSpan serviceClickSpan, ClickableSpan policyClickSpan) {
        SpannableString serviceAgreementAndPrivacyPolicySpan = new SpannableString(activity.getString(R.string.text_service_agreement_privacy_policy_content));
        // Link ranges are offsets from the end of the prefix resource: six characters for the
        // service link, one skipped character, then six for the policy link. With a 10-character
        // prefix, the spans cover 10 to 16 and 17 to 23. The content resource must start with the
        // prefix text and have both link texts at these places, or the spans land on the wrong
        // text or throw if they run past the end.
        int prePosition = activity.getString(R.string.text_service_agreement_privacy_policy_content_prefix).length();
        serviceAgreementAndPrivacyPolicySpan.setSpan(serviceClickSpan, prePosition, prePosition + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        serviceAgreementAndPrivacyPolicySpan.setSpan(policyClickSpan, prePosition + 7, prePosition + 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        View view = activity.getLayoutInflater().inflate(R.layout.dialog_privacy_policy, null);
        TextView tvDesc = (TextView) view.findViewById(R.id.tvDesc);
        tvDesc.setText(serviceAgreementAndPrivacyPolicySpan);
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.customView(view, true);
        MaterialDialog dialog = builder.build();

        // Both handlers dismiss first and then call their listener with no null check, so neither
        // listener may be null.
        view.findViewById(R.id.tvConfirm).setOnClickListener(new DismissForwardListener(dialog, confirmListener));
        view.findViewById(R.id.tvCancel).setOnClickListener(new DismissCallbackListener(dialog, cancelListener));
        // Neither the back key nor an outside tap can close it; the user must pick a button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * The confirm button dismisses only when dismissWhenConfirm is true. The cancel button calls
     * cancel() rather than dismiss(), so the cancelListener set below fires for it as well as for
     * a back-key cancel.
     */
    public static MaterialDialog showCancelableInfoHintDialog(Activity activity, String hint, View.OnClickListener confirmListener, boolean dismissWhenConfirm, DialogInterface.OnCancelListener cancelListener) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_info_hint, null);
        TextView tvHint = (TextView) view.findViewById(R.id.tv_hint);
        tvHint.setText(hint);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.customView(view, false);
        MaterialDialog dialog = builder.build();
        view.findViewById(R.id.tv_confirm).setOnClickListener(new ConditionalDismissListener(dismissWhenConfirm, dialog, confirmListener));
        view.findViewById(R.id.tv_cancel).setOnClickListener(new CancelListener(dialog));
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        return dialog;
    }

    /**
     * Uses the same layout as the info hint, with labels given by the caller; both buttons dismiss
     * and then run their listener when it is not null.
     */
    public static MaterialDialog showTwoButtonHintDialog(Activity activity, String hint, String confirmText, String cancelText, View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_info_hint, null);

        TextView tvHint = (TextView) view.findViewById(R.id.tv_hint);
        tvHint.setText(hint);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.customView(view, false);
        MaterialDialog dialog = builder.build();

        TextView confirm = (TextView) view.findViewById(R.id.tv_confirm);
        confirm.setText(confirmText);
        confirm.setOnClickListener(new NullSafeDismissCallbackListener(dialog, confirmListener));

        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        cancel.setText(cancelText);
        cancel.setOnClickListener(new NullSafeDismissNotifyListener(dialog, cancelListener));
        dialog.show();
        return dialog;
    }

    /**
     * Cancel only dismisses; confirm dismisses and then runs confirmListener if one is given.
     */
    public static MaterialDialog showNonRegisterDialog(Activity activity, View.OnClickListener confirmListener) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_non_register_hint, null);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.customView(view, false);
        MaterialDialog dialog = builder.build();
        view.findViewById(R.id.tvConfirm).setOnClickListener(new NullSafeDismissListener(dialog, confirmListener));
        view.findViewById(R.id.tvCancel).setOnClickListener(new DismissOnlyListener(dialog));
        dialog.show();
        return dialog;
    }

    public static MaterialDialog showPrivacyPolicyConfirmDialog(Activity activity, View.OnClickListener cancelListener, View.OnClickListener confirmListener, ClickableSpan serviceClickSpan, ClickableSpan policyClickSpan) {
        SpannableString serviceAgreementAndPrivacyPolicySpan = new SpannableString(activity.getString(R.string.text_service_agreement_privacy_policy_content_confirm));
        int prePosition = activity.getString(R.string.text_service_agreement_privacy_policy_content_confirm_prefix).length();
        // Uses the same offset scheme as showPrivacyPolicyDialog, but with the confirm resources
        // and the spans in reverse order: the policy link comes first, then the service link.
        serviceAgreementAndPrivacyPolicySpan.setSpan(policyClickSpan, prePosition, prePosition + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        serviceAgreementAndPrivacyPolicySpan.setSpan(serviceClickSpan, prePosition + 7, prePosition + 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_privacy_policy_confirm, null);
        TextView tvDesc = (TextView) view.findViewById(R.id.tvHint);
        tvDesc.setText(serviceAgreementAndPrivacyPolicySpan);
        tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.customView(view, false);
        MaterialDialog dialog = builder.build();
        // Both handlers dismiss and then call their listener with no null check, so callers must
        // pass both listeners.
        view.findViewById(R.id.tvConfirm).setOnClickListener(new DismissNotifyListener(dialog, confirmListener));
        view.findViewById(R.id.tvCancel).setOnClickListener(new DismissRelayListener(dialog, cancelListener));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * Returns the dialog without showing it; the caller decides when to show and dismiss it.
     * Outside taps do not cancel it.
     */
    public static Dialog showLoadingDialog(Activity activity) {
        Dialog dialog = new Dialog(activity, R.style.CustomDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_loading_hint);
        return dialog;
    }
}
