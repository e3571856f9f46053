/*
 * Shows each Contact as a row holding only its name, with every row built as a TextView styled in
 * code.
 */
package com.garvotix.ertugrulgazi.ringtones.android.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.garvotix.ertugrulgazi.ringtones.android.R;
import com.garvotix.ertugrulgazi.ringtones.android.utils.Contact;

import java.util.ArrayList;

public class ListContactsAdapter extends ArrayAdapter<Contact>
{
	private Context context;
	private ArrayList<Contact> contacts;

	public ListContactsAdapter(Context context, int resource, ArrayList<Contact> contacts)
	{
		super(context, resource, contacts);
		this.context = context;
		this.contacts = contacts;
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		// convertView gets the selector background, but a new TextView is built and returned on
		// every call, so a passed-in view is not what gets displayed.
		if (convertView != null)
		{
			convertView.setBackgroundResource(R.drawable.list_selector);
		}
		TextView textView = getGenericView();
		textView.setBackgroundResource(R.drawable.list_selector);
		textView.setText(this.contacts.get(position).getName());
		return textView;
	}

	/**
	 * Builds a full-width row, 70 pixels high, with text vertically centred and left aligned, 16
	 * pixels of left padding, 18sp text and a one-pixel black shadow.
	 */
	public TextView getGenericView()
	{
		// The height of 70 is in pixels.
		AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 70);
		TextView textView = new TextView(this.context);
		textView.setLayoutParams(layoutParams);
		textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		textView.setPadding(16, 0, 0, 0);
		textView.setTextSize(18.0F);
		textView.setShadowLayer(1.0F, 1.0F, 1.0F, Color.BLACK);
		textView.setTextColor(-1118482);
		return textView;
	}
}
