/*
 * Base activity that applies the theme selected in SkinEngine and, only for classes whose names
 * are listed in the engine, registers a new SkinFactory, with both steps done before
 * super.onCreate. From API 29 (Q) the system's forced dark mode is turned off for the window, so
 * colours come only from the chosen theme.
 */
package com.weldelia.eufycommon.base;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.weldelia.eufycommon.base.darkmode.SkinEngine;
import com.weldelia.eufycommon.base.darkmode.SkinFactory;

public class SkinBaseActivity extends AppCompatActivity {


    /**
     * Compares the fully qualified runtime class name, so each subclass must be listed by its
     * exact name, and a null array means no activity qualifies.
     */
    private boolean needDynamicChangeTheme() {
        if(SkinEngine.getInstance().changeThemeActivityNameArray!=null){
            for (String changeThemeActivityName:SkinEngine.getInstance().changeThemeActivityNameArray
                 ) {
                if(SkinBaseActivity.this.getClass().getName().equals(changeThemeActivityName)){
                    return true;
                }
            }
        }
        return false;
    }


    public SkinFactory getSkinFactory(){

        // Builds a new factory on every call, bound to this activity.
        return new SkinFactory(SkinBaseActivity.this);
    }



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getWindow().getDecorView().setForceDarkAllowed(false);
        }
        // A value of 0 means no theme is selected and the manifest theme stays; setTheme runs
        // before super.onCreate so the theme is in place before views are created.
        if(SkinEngine.getInstance().getSelectedThemeRes()!=0){
            setTheme(SkinEngine.getInstance().getSelectedThemeRes());
        }

        if(needDynamicChangeTheme()) {
            SkinEngine.getInstance().registerSkinFactory(getSkinFactory());
        }
        super.onCreate(savedInstanceState);
    }
}
