package com.garvotix.ertugrulgazi.ringtones.android.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.garvotix.ertugrulgazi.ringtones.android.R;
import com.garvotix.ertugrulgazi.ringtones.android.utils.Contact;

import java.util.ArrayList;

/**
 * ArrayAdapter that shows each contact's name in a plain TextView built in code.
 */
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
		// A recycled view only gets its background reset. A fresh TextView is returned every time.
		if (convertView != null)
		{
			convertView.setBackgroundResource(R.drawable.list_selector);
		}
		TextView textView = getGenericView();
		textView.setBackgroundResource(R.drawable.list_selector);
		textView.setText(this.contacts.get(position).getName());
		return textView;
	}

	public TextView getGenericView()
	{
		// -1 is MATCH_PARENT width. The height of 70 is in pixels.
		AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(-1, 70);
		TextView textView = new TextView(this.context);
		textView.setLayoutParams(layoutParams);
		// 19 is Gravity.CENTER_VERTICAL (16) | Gravity.LEFT (3).
		textView.setGravity(19);
		textView.setPadding(16, 0, 0, 0);
		textView.setTextSize(18.0F);
		// -16777216 is 0xFF000000, opaque black.
		textView.setShadowLayer(1.0F, 1.0F, 1.0F, -16777216);
		// -1118482 is 0xFFEEEEEE, an opaque light grey.
		textView.setTextColor(-1118482);
		return textView;
	}
}
