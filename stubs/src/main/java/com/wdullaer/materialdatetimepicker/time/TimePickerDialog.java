/*
 * Stand-in for com.wdullaer.materialdatetimepicker.time.TimePickerDialog: the served 3.6.4 is a
 * framework DialogFragment, but its caller shows it with the support FragmentManager. This support
 * DialogFragment shows the framework's time picker, starting at the current time.
 */
package com.wdullaer.materialdatetimepicker.time;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    public interface OnTimeSetListener {
        void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second);
    }

    private OnTimeSetListener callback;
    private boolean is24HourMode;

    public static TimePickerDialog newInstance(OnTimeSetListener callback, boolean is24HourMode) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.callback = callback;
        dialog.is24HourMode = is24HourMode;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar now = Calendar.getInstance();
        return new android.app.TimePickerDialog(getActivity(),
                (picker, hourOfDay, minute) -> {
                    // A dialog the fragment manager re-created after a rotation has no listener.
                    if (callback != null) {
                        // The second is always 0 because the framework picker has no seconds.
                        callback.onTimeSet(this, hourOfDay, minute, 0);
                    }
                },
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), is24HourMode);
    }
}
