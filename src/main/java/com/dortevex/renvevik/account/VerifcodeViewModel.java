/*
 * Drives the verification-code button with a one-second CountDownTimer started by startCountdown.
 * Each tick marks the count as running and publishes the remaining seconds and a label containing
 * them. onFinish restores the default label and clears the flag. A second start is ignored while a
 * count is running.
 */
package com.dortevex.renvevik.account;

import android.os.CountDownTimer;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dortevex.renvevik.RenveVikApplication;
import com.dortevex.renvevik.R;

/**
 * Description : 验证码 ViewModel
 */
public class VerifcodeViewModel {
    public ObservableField<String>  verifCodeText     = new ObservableField<>(RenveVikApplication.getAppContext().getString(R.string.get_verification_code));
    public ObservableField<Boolean> isCounting        = new ObservableField<>(false);
    /** isCounting under the name usercenter's bindings read. */
    public ObservableField<Boolean> isCountDownTimer  = isCounting;

    public ObservableInt countdownSeconds             = new ObservableInt();
    /**
     * Default length of 60 s, used by the no-argument startCountdown.
     */
    private long         countdownMillis              = 60 * 1000;
    private CountDownTimer timer                      ;

    public void startCountdown(){
        startCountdown(countdownMillis);
    }

    public void startCountdown(long millis){
        // isCounting only becomes true at the first tick, so from then on a repeated call cannot
        // start a second timer.
        if(isCounting.get()){
            return;
        }

        timer = new CountDownTimer(millis, 1000){
            @Override
            public void onTick(long millisUntilFinished) {
                isCounting.set(true);
                // The cast applies before the division, e.g. 59 400 ms left gives 59.
                int seconds = (int) millisUntilFinished / 1000;
                countdownSeconds.set(seconds);
                String textWithoutNumber = RenveVikApplication.getAppContext().getString(R.string.login_send_verification_code_666, String.valueOf(seconds));
                verifCodeText.set(textWithoutNumber);
            }

            @Override
            public void onFinish() {
                isCounting.set(false);
                countdownSeconds.set(0);
                verifCodeText.set(RenveVikApplication.getAppContext().getString(R.string.get_verification_code));
            }
        };
        timer.start();
    }

    public void cancelCountdown(){
        // Stops ticking without calling onFinish; does nothing if no countdown was started.
        if(timer != null){
            timer.cancel();
        }
    }
}
