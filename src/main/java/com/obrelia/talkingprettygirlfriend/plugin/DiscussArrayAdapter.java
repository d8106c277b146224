/*
 * Builds each chat row from one row layout, reusing convertView when the list offers one. It sets
 * the text, colour and side from that row's OneComment.
 */
package com.obrelia.talkingprettygirlfriend.plugin;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrelia.talkingprettygirlfriend.R;

/**
 * The chat list: each comment in a bubble, on the left for the avatar and on the right for the
 * user.
 */
public class DiscussArrayAdapter extends ArrayAdapter<OneComment> {

	private final int rowLayout;

	public DiscussArrayAdapter(Context context, int rowLayout) {
		super(context, rowLayout);
		this.rowLayout = rowLayout;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The layout must contain the ids comment and wrapper, or the lookups below return null
		// and setting the text fails.
		final View row = convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(rowLayout, parent, false);
		final OneComment comment = getItem(position);
		final TextView text = (TextView) row.findViewById(R.id.comment);
		text.setText(comment.comment);
		// Colour and gravity are set in both branches on every call, because a recycled row may
		// still carry the look of a comment from the other side.
		text.setBackgroundColor(comment.left ? 0xFFF8BBD0 : 0xFFC8E6C9);
		((LinearLayout) row.findViewById(R.id.wrapper)).setGravity(comment.left ? Gravity.LEFT : Gravity.RIGHT);
		return row;
	}
}
