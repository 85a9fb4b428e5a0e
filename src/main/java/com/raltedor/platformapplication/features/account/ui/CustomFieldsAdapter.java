/*
 * Renders one editable row per entry of a customer-field map, using the key as label and hint and
 * the field's type to pick the keyboard, and gathers typed text into a map keyed by field name.
 * setCustomerFields snapshots the keys into an array that bind positions index into. Each text
 * change writes into the shared values map and posts it to an optional LiveData.
 */
package com.raltedor.platformapplication.features.account.ui;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.binding.CustomFieldsItemBinding;
import com.raltedor.platformapplication.repository.webservice.model.OrganizationData;

import java.util.HashMap;
import java.util.Map;

public class CustomFieldsAdapter extends RecyclerView.Adapter<CustomFieldsAdapter.CustomFieldsViewHolder> {
    private Map<String, OrganizationData.CustomerFields> customerFields = new HashMap<>();
    private Map<String, String> values = new HashMap<>();
    public MutableLiveData<Map<String, String>> valuesLiveData;

    /**
     * Sized from the map while it is still empty, so this is a zero-length array until
     * setCustomerFields replaces it.
     */
    private Object[] keys = new Object[customerFields.size()];

    @Override
    public CustomFieldsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CustomFieldsItemBinding bindings = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.custom_fields_item, parent, false);
        return new CustomFieldsViewHolder(bindings);
    }

    @Override
    public void onBindViewHolder(CustomFieldsViewHolder holder, int position) {
        // Row order follows the key order captured by setCustomerFields, so position n shows
        // keys[n].
        holder.binding.tvFieldName.setText(keys[position].toString());
        holder.binding.etFieldValue.setHint(keys[position].toString());
        holder.binding.etFieldValue.setInputType(inputTypeFor(customerFields.get(keys[position].toString()).getType()));
        // A recycled holder still carries the watcher from its previous row; removing it first
        // keeps typing here from being written under the old key.
        if (holder.watcher != null)
            holder.binding.etFieldValue.removeTextChangedListener(holder.watcher);
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every keystroke overwrites the entry for this row's key and posts the same
                // values map, so observers see all fields entered so far.
                values.put(keys[position].toString(), s.toString());
                if (valuesLiveData != null)
                    valuesLiveData.postValue(values);
            }
        };
        holder.binding.etFieldValue.addTextChangedListener(holder.watcher);
    }

    @Override
    public int getItemCount() {
        return customerFields == null ? 0 : customerFields.size();
    }

    /**
     * The map must be non-null, since keySet is read at once. This method does not notify the
     * adapter, so callers refresh the list themselves.
     */
    public void setCustomerFields(Map<String, OrganizationData.CustomerFields> customerFields) {
        this.customerFields = customerFields;
        keys = customerFields.keySet().toArray();
    }

    public void setValuesLiveData(MutableLiveData<Map<String, String>> valuesLiveData) {
        this.valuesLiveData = valuesLiveData;
    }

    public static class CustomFieldsViewHolder extends RecyclerView.ViewHolder {
        CustomFieldsItemBinding binding;
        TextWatcher watcher;

        public CustomFieldsViewHolder(CustomFieldsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Only the type "number" gets a numeric keyboard; any other type falls back to plain text.
     */
    private int inputTypeFor(String type) {
        switch (type) {
            case "number":
                return InputType.TYPE_CLASS_NUMBER;

            default:
                return InputType.TYPE_CLASS_TEXT;
        }
    }
}
