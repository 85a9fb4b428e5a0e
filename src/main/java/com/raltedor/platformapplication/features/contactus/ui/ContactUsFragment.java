/*
 * Builds the contact-us screen at runtime: onCreateView inflates the page layout and appends an
 * empty vertical container to its root, and onViewCreated then fills that container from the
 * injected Config in a fixed order of e-mail, phone, address and chat. The fragment lifecycle
 * calls onCreateView before onViewCreated, so the container always exists by the time entries are
 * added. Mail and dial taps go through open, while address and chat taps swap in another fragment.
 */
package com.raltedor.platformapplication.features.contactus.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.binding.WriteToUsBinding;
import com.raltedor.platformapplication.fragments.SinglePageBaseFragment;
import com.raltedor.platformapplication.features.widget.webview.ui.WebViewActivity;

/**
 * Contact-us page of the account menu: write to the support e-mail, call the support phone, find
 * the stores, and chat when a chat widget is configured. Each entry is shown only when the
 * organisation has that contact.
 */
public class ContactUsFragment extends SinglePageBaseFragment {
    /**
     * Package-private so ContactUsFragmentMembersInjector can assign it; onViewCreated reads it
     * without a null check.
     */
    Config config;
    /**
     * Holds one child per contact entry, in the order onViewCreated adds them.
     */
    private LinearLayout entries;

    public static Fragment newInstance() {
        return new ContactUsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_contact_us, container, false);
        ViewGroup root = (ViewGroup) binding.getRoot();
        // The container is created here, not in the layout, and is placed after the layout's
        // existing children.
        entries = new LinearLayout(inflater.getContext());
        entries.setOrientation(LinearLayout.VERTICAL);
        root.addView(entries, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(context);
        String email = config.getSupportEmail();
        // A null or empty e-mail leaves out the write-to-us row altogether.
        if (email != null && !email.isEmpty()) {
            // Passing true attaches the inflated row to entries immediately, so no addView call
            // follows.
            WriteToUsBinding writeToUs = DataBindingUtil.inflate(inflater, R.layout.write_to_us, entries, true);
            writeToUs.setEmail(email);
            writeToUs.setClickListener(v -> open(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email))));
        }
        String phone = config.getSupportPhone();
        if (phone != null && !phone.isEmpty()) {
            addEntry(getString(R.string.phone_number_label) + ": " + phone,
                    v -> open(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone))));
        }
        String address = config.getVisitAddress();
        // The address row is always added; the label gets ": " plus the address only when one is
        // set, otherwise it stands alone.
        addEntry(getString(R.string.address) + (address == null || address.isEmpty() ? "" : ": " + address),
                v -> replaceFragment(ContactScreen.newInstance(null), "locateUs", true));
        // Only a null chat id hides this entry; the widget id is not checked.
        if (config.getTawkToId() != null) {
            addEntry(getString(R.string.chat_with_us), v -> replaceFragment(WebViewActivity.newInstance(
                    String.format("https://tawk.to/chat/%s/%s", config.getTawkToId(), config.getWidgetId()), false, false),
                    getString(R.string.chat_with_us), true));
        }
    }

    private void addEntry(String text, View.OnClickListener onClick) {
        // Inflating against entries without attaching gives the row layout params from that
        // container; the cast holds because this platform layout's root is a TextView.
        TextView entry = (TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, entries, false);
        entry.setText(text);
        entry.setOnClickListener(onClick);
        entries.addView(entry);
    }

    /**
     * Starts the mail or phone app; nothing happens when none is installed.
     */
    private void open(Intent intent) {
        // resolveActivity returns null when no installed app handles the intent, which would make
        // startActivity throw.
        if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }
}
