/*
 * Dialog that lets the user pick a delivery day and a time slot from a given list, then passes the
 * chosen slot to a listener on submit. The constructor sets the default choice to the first day's
 * first slot. onActivityCreated fills the day spinner, and choosing a day refills the time spinner
 * from that day's slots; the chosen time position then sets selectedTimeSlot. The close and cancel
 * buttons dismiss the dialog without calling the listener.
 */
package com.raltedor.platformapplication.features.order.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.binding.BaseRescheduleBinding;
import com.raltedor.platformapplication.bindings.ResourceUtils;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.checkout.data.DeliveryDay;
import com.raltedor.platformapplication.features.checkout.data.DeliveryTime;

import dagger.android.support.DaggerDialogFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RescheduleDialog extends DaggerDialogFragment {
    private Context context;
    @Inject
    ViewBindings deliveryFormatter;
    private FloatingActionButton cancelButton;
    private BaseRescheduleBinding binding;
    private List<DeliveryDay> days;
    private DeliveryDay selectedDay;
    private DeliveryTime selectedTimeSlot;
    private OnSlotSubmitListener listener;
    private boolean useRescheduleTheme;

    /**
     * Needs a non-empty list whose first day has at least one slot, since both are read with
     * get(0). That slot is what gets submitted if the spinners are never changed.
     */
    public RescheduleDialog(List<DeliveryDay> days, OnSlotSubmitListener onSlotSubmitListener, boolean useRescheduleTheme) {
        this.days = days;
        this.listener = onSlotSubmitListener;
        selectedDay = days.get(0);
        selectedTimeSlot = selectedDay.getTimeSlots().get(0);
        this.useRescheduleTheme = useRescheduleTheme;
    }

    /**
     * Leaves days and listener null, so the day spinner is empty and submit reports no slot.
     */
    public RescheduleDialog() {
    }

    /**
     * Rebuilds the time spinner for the chosen day, formatting the slots in list order so an
     * adapter position maps to the same index in that day's slots. It uses context, which is only
     * set in onActivityCreated.
     */
    private AdapterView.OnItemSelectedListener dayListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            selectedDay = days.get(position);
            List<DeliveryTime> timeSlots = selectedDay.getTimeSlots();
            List<String> timeSlotsList = new ArrayList<>();

            for (DeliveryTime deliveryTime : timeSlots) {
                timeSlotsList.add(deliveryFormatter.formatDeliveryTime(context, deliveryTime));
            }

            ArrayAdapter<String> timeSlotsAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, timeSlotsList);
            binding.timeSpinner.setAdapter(timeSlotsAdapter);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    private AdapterView.OnItemSelectedListener timeListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
            // Uses the adapter position as an index into the current day's slots, which works
            // because dayListener built the adapter from this same list in the same order.
            selectedTimeSlot = selectedDay.timeSlots.get(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> widget) {
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Stored for dayListener, which needs it to format time slots.
        context = requireContext();
        requireDialog().setTitle(ResourceUtils.getString(context, R.string.reschedule_order));
        binding.closeButton.setOnClickListener(view -> requireDialog().dismiss());
        binding.submitButton.setOnClickListener(view -> {
            // The slot is passed on before the dialog closes, so the listener receives it even
            // though dismissal follows at once.
            submitSelectedSlot();
            requireDialog().dismiss();
        });
        List<String> daysList = new ArrayList<>();

        if (days != null) {
            for (DeliveryDay deliveryDay : days) {
                daysList.add(deliveryFormatter.formatSlotDate(requireContext(), deliveryDay));
            }
        }

        ArrayAdapter<String> daysAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, daysList);
        binding.daySpinner.setAdapter(daysAdapter);
        binding.daySpinner.setOnItemSelectedListener(dayListener);
        binding.timeSpinner.setOnItemSelectedListener(timeListener);
        // The cancel button is looked up by id and may not be in the layout, so a null result
        // leaves it without a handler.
        cancelButton = binding.getRoot().findViewById(R.id.cancel);
        if (cancelButton != null) {
            cancelButton.setOnClickListener(dismissClickListener);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because DialogFragment reads it when it creates the dialog,
        // which happens later.
        if (useRescheduleTheme) {
            setStyle(STYLE_NORMAL, R.style.Pharma_Reschedule_Theme);
        } else {
            setStyle(STYLE_NORMAL, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        }
    }

    private void submitSelectedSlot() {
        // With no listener, as after the no-argument constructor, submit only closes the dialog.
        if (listener != null) {
            listener.onSlotSubmit(selectedTimeSlot);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.reschedule_dialog, container, false);
        return binding.getRoot();
    }

    public View.OnClickListener dismissClickListener = v -> dismiss();

    public interface OnSlotSubmitListener {
        void onSlotSubmit(DeliveryTime selectedTimeSlot);
    }
}
