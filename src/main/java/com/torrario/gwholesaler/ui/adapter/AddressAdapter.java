/*
 * Shows place-autocomplete suggestions as tappable rows in a RecyclerView. performFiltering checks
 * connectivity, then autocomplete runs an AsyncTask that queries the Places autocomplete endpoint
 * in the background. On the UI thread it parses each prediction's place id and description into
 * AutoCompleteAddressData, swaps in the new list and refreshes. latestRequestId, shared by every
 * task, lets only the newest request change the list. setItemClick must be called before rows are
 * tapped, as each row's listener calls itemClick directly.
 */
package com.torrario.gwholesaler.ui.adapter;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrario.gwholesaler.R;
import com.torrario.gwholesaler.common.Common;
import com.torrario.gwholesaler.data.model.AutoCompleteAddressData;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.MyViewHolder> {
    private final Activity activity;
    /**
     * Starts as the caller's list and is replaced outright by each accepted response.
     */
    private ArrayList<AutoCompleteAddressData> addressList;
    /**
     * Bumped on each autocomplete call and compared in onPostExecute to drop stale responses.
     */
    private int latestRequestId;

    public void setItemClick(OnItemClick itemClick) {
        this.itemClick = itemClick;
    }

    private OnItemClick itemClick;


    public AddressAdapter(Activity activity, ArrayList<AutoCompleteAddressData> addressList) {
        this.activity = activity;
        this.addressList = addressList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row's root layout params are not resolved against the
        // RecyclerView.
        View v = LayoutInflater.from(activity).inflate(R.layout.item_autcomplete_address, null);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The item is captured here, so a click reports the item bound at this position even if
        // the list is swapped later.
        AutoCompleteAddressData item = addressList.get(position);
        holder.tvAddress.setText(item.getMFullAddress());
        holder.tvAddress.setOnClickListener(view -> {
            itemClick.onClick(item);
        });
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvAddress;

        MyViewHolder(View view) {
            super(view);
            tvAddress = view.findViewById(R.id.tvAddress);
        }


    }

    public void performFiltering(CharSequence constraint) {
        // Without a connection a dialog is shown, no request is sent and the list stays as it is.
        if (!Common.Companion.isInternetAvailable(activity)) {
            Common.Companion.openNoInternetDialog(activity);
        } else {
             // A null constraint does nothing, but an empty one still sends a request.
             if (constraint != null) {
                autocomplete(constraint.toString());
            }
        }
    }

    private void autocomplete(String input) {
        // Each call starts a new task; responses can arrive out of order, and only the latest
        // request decides the list.
        final int requestId = ++latestRequestId;
        class getLatLongFromAddressAsync extends AsyncTask<String, Void, String> {
            @Override
            protected void onPreExecute() {
            }

            @Override
            protected String doInBackground(String... params) {
                HttpURLConnection conn = null;
                StringBuilder jsonResults = new StringBuilder();
                try {
                    // The query has the key, a country restriction and the URL-encoded input, so
                    // "MG Road" is sent as "MG+Road".
                    StringBuilder sb = new StringBuilder(com.torrario.gwholesaler.common.AppConstants.getGOOGLE_API_URL() + "maps/api/place/autocomplete/json");
                    sb.append("?key=" + activity.getString(R.string.map_key));
                    sb.append("&components=country:" + "ind");
                    sb.append("&input=" + URLEncoder.encode(input, "utf8"));
                    // The key is masked before the URL is logged.
                    Log.e("MapUrl", sb.toString().replace(activity.getString(R.string.map_key), "<key>"));
                    URL url = new URL(sb.toString());
                    conn = (HttpURLConnection) url.openConnection();
                    InputStreamReader in = new InputStreamReader(conn.getInputStream());
                    // Load the results into a StringBuilder
                    int read;
                    char[] buff = new char[1024];
                    // Only the count of chars actually read is appended, so a short last chunk
                    // adds no stale chars from buff.
                    while ((read = in.read(buff)) != -1) {
                        jsonResults.append(buff, 0, read);
                    }
                } catch (MalformedURLException e) {
                    Log.e("AddNewAddres3", e.toString());
                    // A null result leaves the list unchanged in onPostExecute, though the adapter
                    // is still refreshed.
                    return null;
                } catch (IOException e) {
                    Log.e("AddNewAddres4", "Error connecting to Places API"+e.toString());
                    return null;
                } finally {
                    // Disconnects on success and on failure alike.
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                return jsonResults.toString();
            }

            @Override
            protected void onPostExecute(String result) {
                if (requestId != latestRequestId) {
                    return;
                }
                try {

                    // For a null or empty result the old list stays, but notifyDataSetChanged
                    // still runs.
                    if (result != null && !result.isEmpty()) {
                        JSONObject object = new JSONObject(result);
                        JSONArray predictions = object.getJSONArray("predictions");
                        ArrayList<AutoCompleteAddressData> resultList = new ArrayList<>(predictions.length());
                        for (int i = 0; i < predictions.length(); i++) {
                            AutoCompleteAddressData model = new AutoCompleteAddressData();
                            System.out.println(predictions.getJSONObject(i).getString("description"));
                            System.out.println("============================================================");
                            model.setMPlaceId(predictions.getJSONObject(i).getString("place_id"));
                            model.setMFullAddress(predictions.getJSONObject(i).getString("description"));
                            resultList.add(model);
                        }
                        // After this the caller's original list is no longer read by the adapter.
                        addressList = resultList;
                    }
                    notifyDataSetChanged();

                } catch (JSONException e) {
                    Log.e("AddNewAddres3", "Cannot process JSON results" + e);
                }
            }
        }
        // The argument is ignored; doInBackground takes the query from the captured input.
        new getLatLongFromAddressAsync().execute(new String[]{""});
    }

    public interface OnItemClick {
        void onClick(AutoCompleteAddressData data);
    }
}
