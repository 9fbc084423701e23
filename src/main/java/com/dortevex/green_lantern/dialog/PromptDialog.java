/*
 * Shows a fault prompt as a dialog 87% of the screen width wide, with a title and an optional list
 * of solution lines. Window setup and view binding run in the constructor, so the dialog is ready
 * before it is shown. The OK view only dismisses the dialog. The more-solutions view dismisses it
 * and then opens the trouble-shoot route, passing the prompt info and config in a Bundle.
 */
package com.dortevex.green_lantern.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.ui.widget.list.adapter.SimpleTextAdapter;
import com.weldelia.eufyutils.utils.density.DensityUtil;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.green_lantern.R;
import com.dortevex.green_lantern.manager.PromptConfig;
import com.dortevex.green_lantern.model.PromptInfoList;

import java.util.List;

/**
 * 故障提示码对话框
 *
 */
public class PromptDialog extends Dialog {
    private final PromptInfoList.PromptInfo promptInfo;

    private PromptConfig promptConfig;
    private String titleText;
    private List<String> solutionList;


    public PromptDialog(@NonNull Context context,PromptConfig promptConfig, PromptInfoList.PromptInfo promptInfo, String titleText, List<String> solutionList) {
        super(context, R.style.PromptDialog);
        // The config and info are kept only to pass on to the trouble-shoot page; the title and
        // list fill the dialog's own views.
        this.promptConfig = promptConfig;
        this.promptInfo = promptInfo;
        this.titleText = titleText;
        this.solutionList = solutionList;

        setupWindow();
    }

    private void openTroubleShootPage(){
        Bundle bundle = new Bundle();
        // Both objects travel as Parcelables under these keys, so a page reading them must use the
        // same key strings.
        bundle.putParcelable("prompt_info",promptInfo);
        bundle.putParcelable("prompt_config",promptConfig);

        ARouterUtils.startActivity("/prompt/trouble_shoot", bundle);
    }

    private void setupWindow() {
        // Content is set first, so the window attributes and the findViewById calls in bindContent
        // act on this layout.
        setContentView(R.layout.prompt_dialog_layout);

        Window window = getWindow();
        View decorView = window.getDecorView();
        // Removing the decor padding lets the content span the full computed width.
        decorView.setPadding(0,0,0,0);

        WindowManager.LayoutParams params = window.getAttributes();
        int screenWidth = DensityUtil.getScreenWidth(getContext()); //获取当前窗口宽度
        float widthPercent = 0.87f;
        // For example, a 1080 px wide screen gives 1080 * 0.87 = 939.6, which is truncated to 939
        // px.
        params.width = (int) (screenWidth * widthPercent);
        params.height=WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        bindContent();
    }

    private void bindContent(){
        TextView tvPromptTitle = findViewById(R.id.tv_prompt_title);
        // A null title leaves the view empty.
        tvPromptTitle.setText(titleText);

        // With a null list the solution list is not bound. The click listeners are still attached,
        // so the OK and more-solution views keep working.
        if(solutionList != null){
            RecyclerView rvSolutionList = findViewById(R.id.rv_solution_list);
            rvSolutionList.setLayoutManager(new LinearLayoutManager(getContext()));
            rvSolutionList.setAdapter(new SimpleTextAdapter(solutionList));
        }

        View tvOk = findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(this::onOkClick);

        View clGetMoreSolution = findViewById(R.id.cl_get_more_solution);
        clGetMoreSolution.setOnClickListener(this::onMoreSolutionClick);
    }

    private void onOkClick(View v){
        dismiss();
    }
    private void onMoreSolutionClick(View v){
        // The dialog is dismissed before the new page is started.
        dismiss();
        openTroubleShootPage();
    }
}
