/*
 * Checks that the add-member form's email check accepts an address with a hyphen in the local part
 * and a four-letter top-level domain. The real layout is inflated without a parent. An anonymous
 * subclass assigns the inherited holder in its instance initializer, so that setText and
 * verifyEmail both work on that inflated view.
 */
package com.selmetro.smarthome.mvp.viewdelegate.impl;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.adapter.CustomViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The address a device is shared with is checked before it is sent. */
@RunWith(RobolectricTestRunner.class)
public class AddMemberViewDelegateImplTest {

    @Test
    public void addressWithHyphenAndLongDomainIsAccepted() {
        Application app = RuntimeEnvironment.getApplication();
        final View form = LayoutInflater.from(app).inflate(R.layout.activity_add_member, null);
        AddMemberViewDelegateImpl delegate = new AddMemberViewDelegateImpl() {
            {
                holder = new CustomViewHolder(app, form);
            }
        };
        // Writes the address into the et_email field through the holder, and verifyEmail then
        // reads it back from the same view.
        delegate.setText(R.id.et_email, "ann-lee@example.info");

        assertTrue(delegate.verifyEmail());
    }
}
