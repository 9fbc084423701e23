/*
 * Shows the list of questionnaires for the user. initComp starts the request and then builds the
 * adapter; handleData uses mAdapter, so the success callback must arrive after initAdapter has
 * run. On the first non-empty result, when type is 1001 and the first entry is unfilled, the
 * screen opens that questionnaire and closes itself. Later resumes reload the list so statuses
 * stay current.
 */
package com.dortevex.renvevik.help.question;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.netscene.respond.QuestionIndexResponse;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.databinding.DeviceHelpQuestionActivityBinding;
import com.dortevex.renvevik.help.question.adapter.QuestionAdapter;
import com.dortevex.renvevik.help.question.viewmodel.QuestionViewModel;

import java.util.List;

@Route(path = "/help/question_index")
public class QuestionIndexActivity extends BaseActivity<DeviceHelpQuestionActivityBinding, QuestionViewModel> {

    private QuestionAdapter mAdapter;
    /**
     * Cleared only by the first non-empty result; an empty or failed first load leaves it true,
     * and then onResume never reloads.
     */
    private boolean isFirstLoad = true;

    /**
     * Filled from the "question_type" extra by the generated injector; stays 0 when no extra is
     * given.
     */
    @Autowired(name = "question_type")
    int type;

    private void handleData(List<QuestionIndexResponse.Question> list) {
        // An empty or null list leaves the previous rows and the first-load flag as they are.
        if (ListUtils.isNotEmpty(list)) {
            if (mAdapter.getItems() != null) {
                // Clearing the old items before setItems keeps a reload from appending to the
                // previous rows.
                mAdapter.getItems().clear();
            }
            mAdapter.setItems(list);


            QuestionIndexResponse.Question model = list.get(0);
            if (isFirstLoad) {
                isFirstLoad = false;
                //首次加载时，若首条未填且类型为1001，则直接打开第一条的问卷
                if ((model.status == 0) && type == 1001) {
                    mViewModel.routeQuestionH5(model, list);
                    // Closes the list so that going back from the questionnaire skips it.
                    finish();
                }
            }
        }
    }


    private void initAdapter() {
        mAdapter = new QuestionAdapter(this, mViewModel);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(manager);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void loadData() {
        // Start shows the loading view; success and failure both hide it, so it never stays
        // visible.
        mViewModel.getQuestionList(new NetCallback<QuestionIndexResponse>() {
            @Override
            public void onCallbackSuccess(QuestionIndexResponse data) {
                handleData(data.list);
                hideLoading();
            }

            @Override
            public void onCallbackFail(int id, String msg) {
                hideLoading();
            }

            @Override
            public void onCallbackStart() {
                showLoading3();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the first resume right after initComp, which has already started a load.
        if (!isFirstLoad) {
            loadData();
        }
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        loadData();

        initAdapter();
    }

    @Override
    protected void initHeaderInfo(DeviceHelpQuestionActivityBinding dataBinding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.titleTv.set(getString(R.string.beta_rating_questionaire_list));
        headerInfo.titleVisible.set(View.VISIBLE);
        dataBinding.setHeaderInfo(headerInfo);
    }

    @Override
    protected QuestionViewModel initViewModel() {
        return new QuestionViewModel(this);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.device_help_question_activity;
    }
}
