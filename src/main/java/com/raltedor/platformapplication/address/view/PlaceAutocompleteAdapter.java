/*
 * Supplies place suggestions to an autocomplete text field by querying the Places client each time
 * the text is filtered. The Filter runs fetchPredictions on its background thread. There,
 * PredictionFetcher starts an asynchronous request and blocks in wait until a success or failure
 * callback calls publishPredictions, whose notify wakes it. publishResults then swaps the list on
 * the main thread. Each Suggestion holds a place id and its full text, and the text is what the
 * dropdown shows. The client is read from the static AutocompleteBinder.placesClient, so it must
 * be set before the first query.
 */
package com.raltedor.platformapplication.address.view;

import android.content.Context;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.raltedor.platformapplication.bindings.AutocompleteBinder;

import java.util.ArrayList;

public class PlaceAutocompleteAdapter extends ArrayAdapter<PlaceAutocompleteAdapter.Suggestion> implements Filterable {

    /**
     * Set only in publishResults; getItem and getCount read it.
     */
    private ArrayList<Suggestion> predictions;
    /**
     * Set to TypeFilter.ADDRESS when the constructor receives null.
     */
    private TypeFilter filterType;
    private final PredictionFetcher fetcher;

    /**
     * Passes both a layout resource and a text view id to ArrayAdapter.
     */
    public PlaceAutocompleteAdapter(Context context, int startingResource, int resource, LatLngBounds bounds,
                                    TypeFilter typeFilter) {
        super(context, startingResource, resource);

        if (typeFilter == null) {
            filterType = TypeFilter.ADDRESS;
        } else {
            filterType = typeFilter;
        }

        fetcher = new PredictionFetcher();
    }

    @Override
    public Suggestion getItem(int position) {
        // With no predictions this returns a placeholder with a null id and empty text, instead of
        // indexing into an empty list.
        if (predictions.size() == 0) {
            return new Suggestion(null, "");
        } else {
            return predictions.get(position);
        }
    }

    @Override
    public int getCount() {
        return predictions.size();
    }

    @Override
    public Filter getFilter() {
        // Builds a new Filter on every call; it holds no state of its own.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // A null constraint leaves values null and count at 0, which publishResults treats
                // as no results.
                if (constraint != null) {
                    ArrayList<Suggestion> fetched = fetcher.fetchPredictions(constraint);
                    results.values = fetched;
                    results.count = fetched.size();
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The list is swapped here, on the main thread, so the dropdown never reads it
                // while a filtering pass replaces it.
                if (results != null && results.values != null) {
                    // A null values field keeps the previous list in place.
                    predictions = (ArrayList<Suggestion>) results.values;
                }
                // Example: a null constraint keeps the old predictions but calls
                // notifyDataSetInvalidated, because count is 0.
                if (results != null && results.count > 0) {

                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    /**
     * Passes only the layout resource to ArrayAdapter; the type filter falls back to ADDRESS the
     * same way as in the other constructor.
     */
    public PlaceAutocompleteAdapter(Context context, int resource, LatLngBounds bounds, TypeFilter typeFilter) {
        super(context, resource);

        if (typeFilter == null) {
            filterType = TypeFilter.ADDRESS;
        } else {
            filterType = typeFilter;
        }

        fetcher = new PredictionFetcher();

    }


    //Requests autocomplete predictions from the Places client and blocks until they arrive
    private static class PredictionFetcher {
        /**
         * Reset at the start of each fetch, filled by onPredictionsFound, and returned once the
         * waiting thread wakes.
         */
        private ArrayList<Suggestion> predictions;

        /**
         * Adds one Suggestion per prediction. getFullText(null) returns the text with no highlight
         * spans. The call to publishPredictions then wakes the waiting fetch.
         */
        private void onPredictionsFound(FindAutocompletePredictionsResponse findAutocompletePredictionsResponse) {
            for (AutocompletePrediction prediction : findAutocompletePredictionsResponse.getAutocompletePredictions()) {
                predictions.add(new Suggestion(prediction.getPlaceId(), prediction.getFullText(null)));
            }
            publishPredictions(predictions);
        }

        /**
         * The message goes to the Crashlytics log and the still-empty list is published, so the
         * filter returns zero results.
         */
        private void onPredictionsFailed(Exception e) {
            if (e.getMessage() != null) {
                FirebaseCrashlytics.getInstance().log(e.getMessage());
            }
            publishPredictions(predictions);
        }

        /**
         * notify may only be called while holding this object's monitor, which is why the method
         * is synchronized. It wakes the thread blocked in fetchPredictions.
         */
        synchronized void publishPredictions(ArrayList<Suggestion> predictions) {
            this.predictions = predictions;
            notify();
        }

        /**
         * Must run off the main thread: the Task listeners are added without an executor, so they
         * run on the main thread, which would stay blocked in wait. wait releases the monitor,
         * which lets publishPredictions enter. Each query gets a new session token.
         */
        synchronized ArrayList<Suggestion> fetchPredictions(CharSequence constraint) {
            predictions = new ArrayList<>();
            AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
            FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                    .setSessionToken(token)
                    .setQuery(constraint.toString())
                    .build();

            AutocompleteBinder.placesClient
                    .findAutocompletePredictions(request)
                    .addOnSuccessListener(this::onPredictionsFound)
                    .addOnFailureListener(this::onPredictionsFailed);

            // On interrupt the message is logged and whatever list is currently held is returned.
            try {
                wait();
            } catch (InterruptedException e) {
                if (e.getMessage() != null) {
                    Log.e("PlacesAutoComplete", e.getMessage());
                }
            }

            return predictions;
        }
    }

    /**
     * One dropdown row. ArrayAdapter displays its toString, which is the text.
     */
    public static class Suggestion {
        public CharSequence placeId;
        public CharSequence text;

        Suggestion(CharSequence placeId, CharSequence text) {
            this.placeId = placeId;
            this.text = text;
        }

        @Override
        public String toString() {
            // text must be non-null; the placeholder row uses an empty string for this reason.
            return text.toString();
        }
    }
}
