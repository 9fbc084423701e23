/*
 * Builds the fixed list of six referral help entries shown as question and answer pairs, reading
 * each title and body from string resources so the text follows the device locale. A single shared
 * instance is exposed through a lazily loaded holder class. The instance keeps no state, so every
 * call to getHelpListData builds a fresh list.
 */
package com.dortevex.renvevik.source;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dortevex.renvevik.R;

import java.util.ArrayList;
import java.util.List;

public class DataReferralTip {

    /**
     * Returns the one shared instance; the holder class is loaded, and the instance created, on
     * the first call.
     */
    public static DataReferralTip getInstance() {
        return DataReferralTip.SingletonHolder.INSTANCE;
    }

    /**
     * Returns a new mutable list on each call, in term order 1 to 6, so callers may change it
     * without affecting later calls.
     */
    public List<ReferralTip> getHelpListData(@NonNull Context context) {
        List<ReferralTip> helper_list = new ArrayList<>();

        ReferralTip referralTip = new ReferralTip();
        referralTip.setQuestion(context.getResources().getString(R.string.referral_help_term1_title));
        referralTip.setAnswer(context.getResources().getString(R.string.referral_help_term1_content));
        helper_list.add(referralTip);

        // The variable gets a new object for each entry; reusing one object would leave every list
        // slot pointing at the last pair set.
        referralTip = new ReferralTip();
        referralTip.setQuestion(context.getResources().getString(R.string.referral_help_term2_title));
        referralTip.setAnswer(context.getResources().getString(R.string.referral_help_term2_content));
        helper_list.add(referralTip);

        referralTip = new ReferralTip();
        referralTip.setQuestion(context.getResources().getString(R.string.referral_help_term3_title));
        referralTip.setAnswer(context.getResources().getString(R.string.referral_help_term3_content));
        helper_list.add(referralTip);

        referralTip = new ReferralTip();
        referralTip.setQuestion(context.getResources().getString(R.string.referral_help_term4_title));
        referralTip.setAnswer(context.getResources().getString(R.string.referral_help_term4_content));
        helper_list.add(referralTip);

        referralTip = new ReferralTip();
        referralTip.setQuestion(context.getResources().getString(R.string.referral_help_term5_title));
        referralTip.setAnswer(context.getResources().getString(R.string.referral_help_term5_content));
        helper_list.add(referralTip);

        referralTip = new ReferralTip();
        referralTip.setQuestion(context.getResources().getString(R.string.referral_help_term6_title));
        referralTip.setAnswer(context.getResources().getString(R.string.referral_help_term6_content));
        helper_list.add(referralTip);

        return helper_list;
    }

    private static class SingletonHolder {
        private static final DataReferralTip INSTANCE = new DataReferralTip();
    }

}
