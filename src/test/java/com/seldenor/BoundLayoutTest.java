/*
 * Inflates the payment failure layout through its generated view binding, using the application's
 * inflater. It then checks that the binding's fields are the very views found by id in its root,
 * so an id that is renamed or removed in the layout fails here.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import com.seldenor.databinding.ActivityPaymentFailureBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A bound layout, inflated as its screen inflates it, hands its views to the binding's fields. */
@RunWith(RobolectricTestRunner.class)
public class BoundLayoutTest {

    @Test
    public void paymentFailureLayoutFillsItsBinding() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ActivityPaymentFailureBinding binding = ActivityPaymentFailureBinding.inflate(inflater);
        View root = binding.getRoot();
        assertSame(root.findViewById(R.id.close_activity), binding.closeActivity);
        assertSame(root.findViewById(R.id.debit_credit), binding.debitCredit);
        assertEquals(R.id.pay_assist_text, binding.payAssistText.getId());
    }
}
