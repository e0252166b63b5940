/*
 * Turns an array of ItemData into list rows: getView reuses the recycled row or inflates the
 * constructor's layout, then fills background, title and author from the item at that position.
 * Picasso loads the icon from the app's assets asynchronously, so the image can appear after
 * getView returns.
 */
package com.cydefen.freechat.cools.free;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

/**
 * Shows each article as a row: its icon from the assets, its title and its author on its colour.
 */
public class ItemDataAdapter extends ArrayAdapter<ItemData> {

	private final int layoutId;

	public ItemDataAdapter(Context context, int layoutId, ItemData[] items) {
		super(context, layoutId, items);
		this.layoutId = layoutId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
		ItemData item = getItem(position);
		// parseColor throws IllegalArgumentException on a colour string it cannot read, which
		// fails the whole row.
		row.setBackgroundColor(Color.parseColor(item.getColor()));
		((TextView) row.findViewById(R.id.txtTitle)).setText(item.getTitle());
		((TextView) row.findViewById(R.id.txtAuth)).setText(item.getAuth());
		Picasso.with(getContext()).load("file:///android_asset/landingPage/img/" + item.getIcon())
				.into((ImageView) row.findViewById(R.id.imgIcon));
		return row;
	}
}
