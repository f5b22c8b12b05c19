/*
 * Backs a ListView of LocaleBean rows. setData replaces the adapter's own list and refreshes the
 * view, and getView fills each row with the language's name and shows the check only where
 * isSelect is set.
 */
package locale;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvitia.android.weather.model.LocaleBean;
import com.weather.forecast.channel.local.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The language list: each row shows the language's name, with a check on the chosen one.
 */
public class LocaleListAdapter extends BaseAdapter {
    private final Context context;
    /**
     * The adapter keeps its own list, so a caller's later changes to the list it passed in don't
     * show until setData runs again.
     */
    private final List<LocaleBean> data = new ArrayList<>();

    public LocaleListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<LocaleBean> list) {
        data.clear();
        // A null list leaves the adapter empty instead of failing.
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public LocaleBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_language_select, parent, false);
        LocaleBean bean = data.get(position);
        ((TextView) view.findViewById(R.id.tv_locale)).setText(bean.name);
        ImageView check = view.findViewById(R.id.iv_isSelect);
        check.setImageResource(R.drawable.ic_language_selected);
        // INVISIBLE rather than GONE keeps the check's space, so unchecked rows lay out like the
        // chosen one.
        check.setVisibility(bean.isSelect ? View.VISIBLE : View.INVISIBLE);
        return view;
    }
}
