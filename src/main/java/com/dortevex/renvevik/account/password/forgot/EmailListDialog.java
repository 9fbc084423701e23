/*
 * Shows a bottom-anchored, full-width dialog with a three-column grid of app icons and labels, one
 * cell per package name string. The constructor builds the window, grid and adapter once;
 * show(List) then displays the dialog and hands the adapter a private copy of the list. A tap on a
 * cell's icon comes back through onItemChildClick, which looks up the string by position in that
 * same copy and passes it to the listener given at construction.
 */
package com.dortevex.renvevik.account.password.forgot;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmetro.smarthome.usercenter.R;

import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class EmailListDialog extends Dialog
        implements OnItemChildClickListener
{
    private RecyclerView mRecyclerView = null;
    /**
     * Replaced by a fresh copy on every show(List), and the adapter holds this same instance, so
     * click positions index the rows on screen.
     */
    private List<String> mEmailList = new LinkedList<>();

    private EmailIconAdapter mAdapter = null;
    private PackageManager mPackageManager = null;
    private OnEmailAppIconClickListener mOnEmailAppIconClickListener = null;
    private Button mButton = null;

    public EmailListDialog(@NonNull Activity activity,
                           final OnEmailAppIconClickListener onItemClickListener) {
        super(activity, R.style.DevicesSettingDialog);

        setContentView(R.layout.account_dialog_forgot_email_layout);
        setCancelable(true);

        Window window = this.getWindow();

        // Bottom gravity, zero decor padding and a MATCH_PARENT width make the dialog span the
        // screen edge to edge at the bottom, sized to its content height.
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0,0);
        final WindowManager.LayoutParams windowLayoutParams  = window.getAttributes();

        windowLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(windowLayoutParams);
        mRecyclerView = findViewById(R.id.email_app_recycler_view);

        mButton = findViewById(R.id.cancel_btn);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses only while the dialog is showing; otherwise the tap does nothing.
                if(isShowing()) {
                    dismiss();
                }
            }
        });

        mOnEmailAppIconClickListener = onItemClickListener;

        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mPackageManager = getContext().getPackageManager();
        mAdapter = new EmailIconAdapter(mPackageManager);

        // Only child views registered through the adapter's addChildClickViewIds reach this
        // listener, and here that is the icon, not the label.
        mAdapter.setOnItemChildClickListener(this);

        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Ignores taps when there is no listener or the position is outside the current list, e.g.
        // position -1.
        if(mOnEmailAppIconClickListener != null && position >= 0 && position < mEmailList.size()) {
            String email = mEmailList.get(position);
            mOnEmailAppIconClickListener.onEmailIconClick(email);
        }
    }

    /**
     * Calls super.show() first, then copies the caller's list so later changes to it cannot shift
     * positions, and installs that copy as the adapter's data.
     */
    public void show(@NonNull List<String> emailList) {
        super.show();
        mEmailList = new LinkedList<>(emailList);
        mAdapter.setNewInstance(mEmailList);
    }

    /**
     * 回调接口类
     */
    public interface OnEmailAppIconClickListener {
        /**
         * Receives the list string at the tapped position, the same value that was bound as a
         * package name.
         */
        void onEmailIconClick(String email);
    }

    public static class EmailIconVH extends BaseViewHolder {
        private ImageView icon = null;
        private TextView name = null;

        public EmailIconVH(@NotNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.email_app_icon);
            name = itemView.findViewById(R.id.email_app_name);
        }

        /**
         * Looks up the icon and label for the package; if the package is not found, the stack
         * trace is printed and the views keep whatever they showed before.
         */
        public synchronized void bind(PackageManager packageManager, String packageName) {
            try {
                icon.setImageDrawable(packageManager.getApplicationIcon(packageName));

                PackageInfo packageInfo = packageManager.getPackageInfo(packageName,
                        PackageManager.GET_ACTIVITIES);
                name.setText(packageManager.getApplicationLabel(packageInfo.applicationInfo));

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

        }
    }

    public static  class EmailIconAdapter extends BaseQuickAdapter<String, EmailIconVH> {
        private PackageManager packageManager = null;

        public EmailIconAdapter(PackageManager packageManager) {
            super(R.layout.account_dialog_forgot_email_item);
            this.packageManager = packageManager;

            // Registers the icon as the clickable child that triggers onItemChildClick in the
            // dialog.
            addChildClickViewIds(R.id.email_app_icon);
        }

        @Override
        protected void convert(@NotNull EmailIconVH baseViewHolder, String item) {
            baseViewHolder.bind(packageManager, item);
        }
    }

}
