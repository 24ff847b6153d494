/*
 * Feeds a list of CardItem entries to an adapter view. Each row shows the entry's picture and
 * title in one inflated layout, and the card plays a zoom animation every time a row is bound.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import melrezo.voicesmswrite.R;

public class CardAdapter extends BaseAdapter {
	int layoutResId;
	private Context context;
	ArrayList<CardItem> items;
	/**
	 * The list is held, not copied, and getCount and getView read it on each call.
	 */
	public CardAdapter(Context context, int layoutResId, ArrayList<CardItem> items) {
	    this.context = context;
		this.layoutResId = layoutResId;
		this.items = items;
		
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an item's id changes when items before it are added
		// or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		 // A recycled row is reused as it is. Every view below is reset, so content from an
		 // earlier position does not remain.
		 if (convertView == null) {

			convertView = inflater.inflate(layoutResId, null);
		} 
		
		final CardView card = convertView.findViewById(R.id.center_vertical);
		ImageView iv_pic = convertView.findViewById(R.id.fill_vertical);
		TextView tv_text = convertView.findViewById(R.id.forever);
		
		
		// The bitmap is decoded from resources again on every bind.
		Bitmap bit = BitmapFactory.decodeResource(context.getResources(), items.get(position).getImageResId());
		tv_text.setText(items.get(position).getTitle());
		iv_pic.setImageBitmap(bit);
		Animation an = AnimationUtils.loadAnimation(context, R.anim.zoominout1);
		card.startAnimation(an);
		
		return convertView;
		
		
		
	}

}
