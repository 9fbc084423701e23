/*
 * Binds a list of clean parameters into rows and tracks which value is chosen for each parameter
 * type. Binding fills the state: convert marks a header's type as unchosen with -1. The first
 * parameter row of that type bound with no choice yet becomes the choice, and later rows are
 * highlighted only if their value matches it. Two maps are shared: type to chosen value, read by
 * getParamValue and written by setParamValue and setParamTypeSelectedPosition, and parameter name
 * to value, read by isCurrentParamSelected. The setters do not refresh rows, so highlights change
 * only when rows are bound again.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.ui.view.mopping.model.CleanParam;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

/**
 * Each row is either a type header (no value or no name) or a selectable parameter under that
 * type. Binding a header gives the type its INVALID_VALUE slot; a parameter bound before its
 * header, or without a type, is treated as its type having no choice yet.
 */
public class CleanParamAdapter extends BaseQuickAdapter<CleanParam, CleanParamAdapter.CleanParamViewHolder> {

    /**
     * Marks a type whose header is bound but whose value is not chosen yet; convert treats it like
     * a missing entry.
     */
    private final int INVALID_VALUE = -1;

    //保存当前模式下的参数，用来辨识当前的参数，没在里面的就过滤掉
    private final Map<String, Integer> paramSelectedMap;

    //保存每个模式下最后选中的模式是哪个，用于模式交跳转时还原
    private final Map<String, Integer> paramTypeSelectedMap;

    public CleanParamAdapter(@NotNull List<CleanParam> cleanParams) {
        super(R.layout.item_clean_param, cleanParams);
        paramSelectedMap = new ConcurrentHashMap<String, Integer>(4);
        paramTypeSelectedMap = new ConcurrentHashMap<String, Integer>(4);
    }

    /**
     * 获取参数类型的值
     */
    public Object getParamValue(String paramType) {
        if (paramTypeSelectedMap.containsKey(paramType)) {
            paramTypeSelectedMap.get(paramType);
        }

        // Returns 0 when the type has no entry, and -1 when its header was bound but no parameter
        // of it has been bound since.
        return paramTypeSelectedMap.get(paramType) == null ? 0 : paramTypeSelectedMap.get(paramType);
    }

    /**
     * 当前position的参数是否被选中
     */
    public boolean isCurrentParamSelected(int position) {
        CleanParam param = getData().get(position);
        // True only if the row was bound as the chosen one; a row never bound, or bound while
        // another value was chosen, gives false.
        return paramSelectedMap.containsKey(param.getParamName());
    }

    /**
     * 切换清扫模式的时候，需要把每个不同模式的不同参数类型保存下来，用来在后续再次切换的时候恢复，而不是选中默认项
     **/
    public void setParamTypeSelectedPosition(int position) {
        // Out-of-range positions and rows without type or value are ignored; otherwise the row's
        // value replaces the type's choice, e.g. a row of type A with value 2 makes
        // getParamValue("A") return 2.
        if (position >= 0 && position < getData().size()) {
            CleanParam param = getData().get(position);
            if (param != null && !TextUtils.isEmpty(param.getParamType()) && param.getParamValue() != null) {
                paramTypeSelectedMap.put(param.getParamType(), (Integer) param.getParamValue());
            }
        }

    }

    /**
     * 设置当前模式参数选中的值
     */
    public void setParamValue(String paramType, int value) {
        // A null or empty type is ignored, which also keeps a null key out of the
        // ConcurrentHashMap.
        if (TextUtils.isEmpty(paramType)) return;
        paramTypeSelectedMap.put(paramType, value);
    }

    @Override
    protected void convert(@NotNull CleanParamViewHolder helper, CleanParam cleanParam) {
        if (cleanParam == null) return;
        Integer currentParamValue = (Integer) cleanParam.getParamValue();
        String paramType = cleanParam.getParamType();
        String paramName = cleanParam.getParamName();
        // A row with both a value and a name is a parameter; anything else is drawn as a type
        // header.
        if (currentParamValue != null && !TextUtils.isEmpty(paramName)) {
            helper.paramType.setVisibility(View.GONE);
            helper.paramName.setVisibility(View.VISIBLE);
            helper.paramName.setText(paramName);
            helper.paramName.setTag(currentParamValue);

            // ConcurrentHashMap rejects null keys, so a parameter without a type skips the lookup
            // and counts as having no choice.
            Integer storedTypeSelected = paramType == null ? null : paramTypeSelectedMap.get(paramType);
            // Example: header A is bound (A = -1), then row "Low" with value 0 makes A = 0 and is
            // highlighted; a later row "High" with value 2 takes the else branch, 2 != 0, so it
            // leaves paramSelectedMap and is drawn unselected.
            int paramTypeSelected = storedTypeSelected == null ? INVALID_VALUE : storedTypeSelected;
            //判断当前参数类型里面有没有上一次被选中的值，如果没有的话，就选中，如果有的话，就判断是不是上次选中的值，不是的话置为空，是的话，置为被选中的状态
            if (paramTypeSelected == INVALID_VALUE) {
                LogUtil.d(this, "INVALID_VALUE");
                if (paramType != null) {
                    paramTypeSelectedMap.put(paramType, currentParamValue);
                }
                paramSelectedMap.put(paramName, currentParamValue);
                paramTypeSelected = currentParamValue;
            } else {
                LogUtil.d(this, "VALID_VALUE:" + paramSelectedMap.size());
                if (currentParamValue == paramTypeSelected) {
                    paramSelectedMap.put(paramName, paramTypeSelected);
                } else {
                    paramSelectedMap.remove(paramName);
                }
            }

            // The chosen value gets the selected color and every other value the unselected one.
            helper.paramName.setTextColor(currentParamValue == paramTypeSelected ? Color.parseColor("#52fbda")
                    : Color.parseColor("#666666"));
        } else {
            helper.paramType.setVisibility(View.VISIBLE);
            helper.paramName.setVisibility(View.GONE);
            helper.paramType.setText(paramType);
            // Adds -1 only when absent, so rebinding a header after scrolling keeps an existing
            // choice.
            if (!paramTypeSelectedMap.containsKey(paramType)) {
                paramTypeSelectedMap.put(paramType, INVALID_VALUE);
            }
        }
    }

    public static class CleanParamViewHolder extends BaseViewHolder {
        TextView paramType = null;
        TextView paramName = null;

        public CleanParamViewHolder(View view) {
            super(view);
            paramType = view.findViewById(R.id.tv_param_type);
            paramName = view.findViewById(R.id.tv_param_name);
        }
    }
}
