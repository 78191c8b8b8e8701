/*
 * Handles the dialog's close and minus buttons by action: 0 dismisses the dialog, and any other
 * value lowers the amount in tvNum by one, updates the points total and asks the view model to
 * check the new amount. Unlike the plus handler, it does not consult the last check result.
 */
package app.lottery;

import android.view.View;
import android.widget.TextView;

import com.evlenia.shunjingapp.data.model.Goods;

import app.binding.LayoutBindingK;

public final class DialogMinusOrDismissListener implements View.OnClickListener {
    public final int action;
    public final SelectNumDialogFragment dialog;

    public DialogMinusOrDismissListener(SelectNumDialogFragment dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    this.dialog.dismiss();
                    return;
                }
            default:
                {
                    SelectNumDialogFragment dialog = this.dialog;
                    LayoutBindingK binding = dialog.binding;
                    int num = Integer.parseInt(((TextView) binding.tvNum).getText().toString());
                    // The amount never goes below one
                    if (num != 1) {
                        int newNum = num - 1;
                        ((TextView) binding.tvNum).setText(String.valueOf(newNum));
                        Goods goods = dialog.goods;
                        if (goods != null) {
                            ((TextView) binding.tvJifen).setText(String.valueOf(goods.getIntegral() * newNum));
                            dialog.getViewModel().checkExchange(goods.getIntegral(), newNum);
                        }
                    }
                    return;
                }
        }
    }
}
