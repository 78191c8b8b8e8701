/*
 * Binds AutoScroller to a ListView, which is both its touch target and the list it scrolls.
 */
package scroll;

import android.widget.ListView;

public final class ListViewAutoScroller extends AutoScroller
{
	public final ListView listView;

	public ListViewAutoScroller(ListView listView)
	{
		super(listView);

		this.listView = listView;
	}
}
