/*
 * Declares a boolean email check plus a void share action.
 */
package com.selmetro.smarthome.mvp.presenter;

public interface IAddMemberPresenter {
    boolean verifyEmail();
    void activeShareDeviceToMember();
}
