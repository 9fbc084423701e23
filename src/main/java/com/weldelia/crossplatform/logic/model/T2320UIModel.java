/*
 * Defines two static nested data classes with public mutable fields: StateModel carries a dialog
 * flag with title and description strings, and MainPageModel carries two state strings, a title
 * and two button flags. Each overrides toString to print every field.
 */
package com.weldelia.crossplatform.logic.model;

public class T2320UIModel {

    /**
     * 界面单独状态对象
     */
    public static class StateModel {
        /**
         * The false and null initializers only restate Java defaults, so removing them changes
         * nothing.
         */
        public boolean mShowDialog = false;    // 是否需要显示弹窗
        public String mDialogTitle = null;    // 弹窗标题文案
        public String mDialogDes = null;    // 弹窗描述文案

        @Override
        public String toString() {
            return "StateModel{" +
                    "mShowDialog=" + mShowDialog +
                    ", mDialogTitle='" + mDialogTitle + '\'' +
                    ", mDialogDes='" + mDialogDes + '\'' +
                    '}';
        }
    }

    /**
     * 主页UI数据模型
     */
    public static class MainPageModel {
        /**
         * 当前状态
         */
        public String mCurState;

        /**
         * 当前暂停状态
         */
        public String mCurPauseState;

        /**
         * 标题，用于弹窗
         */
        public String mTitle;

        /**
         * 按钮twoState同步
         */
        public boolean mBtnToggle;

        /**
         * 按钮是否可点击
         */
        public boolean mBtnEnable;

        /**
         * Strings print in single quotes, so a null mCurState shows as mCurState='null', while
         * booleans print bare.
         */
        @Override
        public String toString() {
            return "MainPageModel{" +
                    "mCurState='" + mCurState + '\'' +
                    ", mCurPauseState='" + mCurPauseState + '\'' +
                    ", mTitle='" + mTitle + '\'' +
                    ", mBtnToggle=" + mBtnToggle +
                    ", mBtnEnable=" + mBtnEnable +
                    '}';
        }
    }
}
