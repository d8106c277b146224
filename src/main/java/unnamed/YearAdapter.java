/*
 * List adapter for a year picker in which position i stands for minYear + i over an inclusive
 * range. Item views are checkable text views tagged with their year. A click reads the tag and
 * goes through setSelectedYear, which updates the checked state of the old and new rows on screen
 * and notifies the object YearPicker.a returns, when there is one.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rey.material.widget.CircleCheckedTextView;
import com.rey.material.widget.YearPicker;

public class YearAdapter extends BaseAdapter implements View.OnClickListener {
	final YearPicker picker;
	
	private int minYear = 1990;
	private int maxYear = Integer.MAX_VALUE - 1;
	private int selectedYear = -1;
	
	public YearAdapter(YearPicker picker)
	{
		super();
		this.picker = picker;
	}
	
	public int getMinYear()
	{
		return minYear;
	}
	
	public int getMaxYear()
	{
		return maxYear;
	}
	
	public void setRange(int min, int max)
	{
		// The list is refreshed only when either bound actually changes.
		if (minYear != min || maxYear != max)
		{
			minYear = min;
			maxYear = max;
			notifyDataSetChanged();
		}
	}
	
	public int toPosition(int year)
	{
		return year - minYear;
	}
	
	@Override
	public int getCount() {
		// The default range of 1990 to Integer.MAX_VALUE - 1 gives Integer.MAX_VALUE - 1990 rows,
		// which stays within int range.
		return maxYear - minYear + 1;
	}

	@Override
	public Object getItem(int i) {
		return minYear + i;
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	public void setSelectedYear(int year)
	{
		if (selectedYear != year)
		{
			int oldYear = selectedYear;
			selectedYear = year;
		
			// The child index is the position minus the first visible one. With minYear 1990 and
			// first visible position 5, year 1997 is child 2. Rows off screen, and the initial -1,
			// give null and are skipped.
			CircleCheckedTextView txt = (CircleCheckedTextView) picker.getChildAt(toPosition(oldYear) - picker.getFirstVisiblePosition());
			if (txt != null)
				txt.setChecked(false);
			
			txt = (CircleCheckedTextView) picker.getChildAt(toPosition(selectedYear) - picker.getFirstVisiblePosition());
			if (txt != null)
				txt.setChecked(true);

			if (YearPicker.a(picker) != null)
				YearPicker.a(picker).onYearChanged(oldYear, selectedYear);
		}
	}
	
	public int getSelectedYear()
	{
		return selectedYear;
	}
	
	@Override
	public void onClick(View view) {
		setSelectedYear((Integer) view.getTag());			
	}

	@Override
	public View getView(int i, View convertView, ViewGroup viewGroup) {
		CircleCheckedTextView view = (CircleCheckedTextView) convertView;
		// Styling runs only for newly created views, and recycled views keep it. Each call then
		// resets only the tag, text and checked state, without animation.
		if (view == null)
		{
			view = new CircleCheckedTextView(picker.getContext());
			view.setGravity(Gravity.CENTER);
			if (Build.VERSION.SDK_INT >= 17)
				view.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
		
			view.setMinHeight(YearPicker.b(picker));
			view.setMaxHeight(YearPicker.b(picker));
			view.setAnimDuration(YearPicker.c(picker));
			view.setInterpolator(YearPicker.d(picker), YearPicker.e(picker));
			view.setBackgroundColor(YearPicker.f(picker));
			
			view.setTypeface(YearPicker.g(picker));
			view.setTextSize(TypedValue.COMPLEX_UNIT_PX, YearPicker.h(picker));
			view.setTextColor(new ColorStateList(YearPicker.a(),YearPicker.i(picker)));
			view.setOnClickListener(this);
		}
		
		int year = (Integer) getItem(i);
		view.setTag(year);
		// %4d pads years below 1000 to four characters with leading spaces.
		view.setText(String.format("%4d", year));
		view.setCheckedImmediately(year == selectedYear);
		
		return view;
	}
}
