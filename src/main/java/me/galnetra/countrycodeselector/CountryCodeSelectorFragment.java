package me.galnetra.countrycodeselector;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog listing the countries (with a "clear" entry first) by name and dialling code; a tap
 * hands the country to the select listener.
 */
public class CountryCodeSelectorFragment extends DialogFragment {

    public interface OnCountrySelectListener {
        void onCountrySelect(Country country);
    }

    private OnCountrySelectListener listener;

    public static CountryCodeSelectorFragment newInstance(Intent intent) {
        CountryCodeSelectorFragment fragment = new CountryCodeSelectorFragment();
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    public void setOnCountrySelectListener(OnCountrySelectListener listener) {
        this.listener = listener;
    }

    /** The "clear" entry, then the countries of the country resource. */
    private List<Country> readCountries() {
        return CountryRepository.getInstance(requireContext()).getCountriesWithClearOption(requireContext());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        List<Country> countries = readCountries();
        List<String> rows = new ArrayList<>();
        for (Country country : countries) {
            rows.add(country.getCode().isEmpty() ? country.getName() : country.getName() + "  +" + country.getCode());
        }
        ListView list = new ListView(requireContext());
        list.setId(android.R.id.list);
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) listener.onCountrySelect(countries.get(position));
        });
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(list);
        return dialog;
    }
}
