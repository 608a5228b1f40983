/*
 * Feeds the rows of the surah list: each row shows the three strings at its position, taken from
 * arrays handed in by MainActivity.
 */
package com.FenleLin.last15surahQuran;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class MainAdapter extends BaseAdapter {
	
	Context context;
	String[] Texteng,Textdes,Texturdu;

	LayoutInflater inflater;
	public MainAdapter(Context ctx, String[] surahEng, String[] surahUrdu,
			String[] surahDes ) {
		
		context = ctx;
		Texteng = surahEng;
		Texturdu = surahUrdu;
		Textdes = surahDes;
		
		
	

	}
	
	
	
	@Override
	public int getCount() {
		// The English array sets the row count, so the other two arrays must be at least as long,
		// or getView throws for the extra positions.
		return Texteng.length;
	}

	@Override
	public Object getItem(int position) {
		// No item or id is exposed; MainActivity's click handler works from the position alone.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on every call. Passing parent with false gives the row the
		// parent's layout params while leaving attachment to the ListView.
		View itemView = inflater.inflate(R.layout.main_adaptr, parent, false);
		
		
		TextView txtEng = itemView.findViewById(R.id.tvEng);
		txtEng.setText(Texteng[position]);
		
		TextView txtDes = itemView.findViewById(R.id.tvDes);
		txtDes.setText(Textdes[position]);
		
		TextView txtUrdu = itemView.findViewById(R.id.tvUrdu);
		txtUrdu.setText(Texturdu[position]);
		
		return itemView;
	}

}
