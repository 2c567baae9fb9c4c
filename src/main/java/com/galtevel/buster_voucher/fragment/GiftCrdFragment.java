/*
 * Builds the gift-voucher list tab. onCreateView inflates the layout, sets a vertical layout
 * manager and, when online, requests the cards. A non-null reply is parsed into GiftCard objects
 * and handed to a new GiftCardAdapter. The adapter shows each card's points and image and, on tap,
 * starts the voucher activity with the card's id, type, image source and points as extras. Without
 * a network a dialog is shown and the list stays empty.
 */
package com.galtevel.buster_voucher.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.galtevel.buster_voucher.R;
import com.galtevel.buster_voucher.activity.GiftWoucherActivty;
import com.galtevel.buster_voucher.models.GiftCard;
import com.galtevel.buster_voucher.retrofit.RetroClient;
import com.galtevel.buster_voucher.utils.MessageDialog;
import com.galtevel.buster_voucher.utils.NetworkConnection;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Gift Voucher tab: the vouchers from gift_cards. A tap opens GiftWoucherActivty to redeem one.
 */
public class GiftCrdFragment extends Fragment {
    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.gift_card_fragment, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        // The layout manager is set before the adapter arrives, because a RecyclerView without one
        // displays nothing.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (NetworkConnection.isNetworkAvailable(getActivity())) {
            // The call runs asynchronously: the view is returned at once and filled in when the
            // reply comes.
            RetroClient.getApiService().getGiftCards().enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.body() != null) {
                        // A null body leaves the list without an adapter, and so does a failed
                        // request.
                        recyclerView.setAdapter(new GiftCardAdapter(parseResponse(response.body())));
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                }
            });
        } else {
            MessageDialog.show(getActivity(), getString(R.string.check_connection));
        }
        return rootView;
    }

    /**
     * Reads data as an array of cards and takes id, cardType, brandName and point as strings, each
     * empty when absent. A parse error returns the cards read before it, which may be none.
     */
    private ArrayList<GiftCard> parseResponse(String body) {
        ArrayList<GiftCard> arrayGiftCard = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONObject(body).getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                arrayGiftCard.add(new GiftCard(item.optString("id"), item.optString("cardType"),
                        item.optString("brandName"), item.optString("point")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arrayGiftCard;
    }

    /**
     * Holds the list given at construction; getItemCount reports its size.
     */
    class GiftCardAdapter extends RecyclerView.Adapter<GiftCardAdapter.ViewHolder> {
        final ArrayList<GiftCard> arrayGiftCard;

        class ViewHolder extends RecyclerView.ViewHolder {
            final ImageView imgGiftCard;
            final TextView txtGiftPoint;

            ViewHolder(View v) {
                super(v);
                imgGiftCard = (ImageView) v.findViewById(R.id.imgGiftCard);
                txtGiftPoint = (TextView) v.findViewById(R.id.txtGiftPoint);
            }
        }

        GiftCardAdapter(ArrayList<GiftCard> arrayGiftCard) {
            this.arrayGiftCard = arrayGiftCard;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with parent for its layout params but not attached, because RecyclerView
            // attaches the row itself.
            return new ViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.gift_card_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final GiftCard giftCard = arrayGiftCard.get(position);
            // point is a string, so a value of 50 shows "50 Credits".
            holder.txtGiftPoint.setText(giftCard.getPoint() + " Credits");
            // An empty brandName has no image URL, so only the loading image shows.
            if (giftCard.getBrandName().length() == 0) {
                holder.imgGiftCard.setImageResource(R.drawable.bt_loading);
            } else {
                // Picasso shows bt_loading while the image loads and again if the load fails.
                Picasso.with(getActivity()).load(giftCard.getBrandName())
                        .placeholder(R.drawable.bt_loading)
                        .error(R.drawable.bt_loading)
                        .into(holder.imgGiftCard);
            }
            // The listener is set on each bind, so a recycled row opens the card it now shows and
            // not the one it showed before.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), GiftWoucherActivty.class);
                    intent.putExtra("giftcardId", giftCard.getId());
                    intent.putExtra("cardType", giftCard.getCardType());
                    // The brandName value, used above as the image source, travels under the key
                    // imgurl.
                    intent.putExtra("imgurl", giftCard.getBrandName());
                    intent.putExtra("point", giftCard.getPoint());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return arrayGiftCard.size();
        }
    }
}
