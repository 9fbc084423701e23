package com.dortevex.renvevik.main;

class WelcomeActivity$4 implements Runnable {
    WelcomeActivity activity;

    @Override
    public void run() {
        try {
            // Does nothing once the activity is finishing; exceptions are printed, not rethrown.
            if (activity.isFinishing()) {
                return;
            }
            activity.showWelcomeViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
