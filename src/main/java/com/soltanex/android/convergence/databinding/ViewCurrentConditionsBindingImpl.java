/*
 * Keeps the temp TextView in step with the current LiveData of the view model. The other views are
 * only located and handed to the parent binding. Three dirty bits share one long under the
 * instance lock: setViewModel sets 0x2, a change on the observed LiveData sets 0x1 through
 * onFieldChange, and invalidateAll sets 0x4, each followed by a rebind request. executeBindings
 * takes and clears the bits, fetches the LiveData from the model present at that moment, registers
 * it as observed field 0 and writes its value into temp.
 */
package com.soltanex.android.convergence.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanex.android.convergence.BR;
import com.soltanex.android.convergence.R;
import com.soltanex.android.convergence.weather.viewmodels.LocationDetailViewModel;

/**
 * layout/view_current_conditions: the temperature text is bound to viewModel.currentConditionsTemp;
 * the other views are set by CurrentConditionsViewHolder.
 */
public class ViewCurrentConditionsBindingImpl extends ViewCurrentConditionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conditionsIconsView, 1);
        // Slot 2 is absent from this map because temp carries an expression. mapBindings finds it
        // by its tag, as it does the root in slot 0.
        sViewsWithIds.put(R.id.upArrow, 3);
        sViewsWithIds.put(R.id.high, 4);
        sViewsWithIds.put(R.id.downArrow, 5);
        sViewsWithIds.put(R.id.low, 6);
        sViewsWithIds.put(R.id.conditionsDescription, 7);
        sViewsWithIds.put(R.id.feelsLikeTextView, 8);
        sViewsWithIds.put(R.id.wetBulbTextView, 9);
        sViewsWithIds.put(R.id.divider1, 10);
        sViewsWithIds.put(R.id.popHolder, 11);
        sViewsWithIds.put(R.id.umbrellaIcon, 12);
        sViewsWithIds.put(R.id.pop, 13);
        sViewsWithIds.put(R.id.precipAmountHolder, 14);
        sViewsWithIds.put(R.id.precipAmountIcon, 15);
        sViewsWithIds.put(R.id.precipAmountTextView, 16);
        sViewsWithIds.put(R.id.windIcon, 17);
        sViewsWithIds.put(R.id.windArrow, 18);
        sViewsWithIds.put(R.id.wind, 19);
        sViewsWithIds.put(R.id.divider2, 20);
        sViewsWithIds.put(R.id.sunriseIcon, 21);
        sViewsWithIds.put(R.id.sunriseTextView, 22);
        sViewsWithIds.put(R.id.sunsetIcon, 23);
        sViewsWithIds.put(R.id.sunsetTextView, 24);
    }

    public ViewCurrentConditionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root, temp and the 23 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ViewCurrentConditionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for the LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (TextView) bindings[7]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (View) bindings[10]
            , (View) bindings[20]
            , (ImageView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (ImageView) bindings[15]
            , (TextView) bindings[16]
            , (ImageView) bindings[21]
            , (TextView) bindings[22]
            , (ImageView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[2]
            , (ImageView) bindings[12]
            , (ImageView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[19]
            , (ImageView) bindings[18]
            , (ImageView) bindings[17]
            );
        // The two views found by tag have their tags cleared once they are held in fields.
        this.currentConditionsView.setTag(null);
        this.temp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces a full pass: under the 0x7 mask in executeBindings, temp is re-read
                // even if neither the model nor its LiveData changed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves variableSet false, so the caller learns the variable was
        // not taken.
        if (BR.viewModel == variableId) {
            setViewModel((LocationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LocationDetailViewModel ViewModel) {
        // Null is accepted. The next bind then registers nothing in slot 0 and writes null text
        // into temp.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear that viewModel changed, and requestRebind schedules
        // executeBindings to pick up flag 0x2.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed field. The cast matches the LiveData that
            // executeBindings registers there.
            case 0 :
                return onChangeViewModelCurrentConditionsTemp((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentConditionsTemp(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentConditionsTemp, int fieldId) {
        // Only a BR._all notification sets 0x1 and reports a change. Any other field id returns
        // false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being updated sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentConditionsTemp = null;
        java.lang.String viewModelCurrentConditionsTempGetValue = null;
        com.soltanex.android.convergence.weather.viewmodels.LocationDetailViewModel viewModel = mViewModel;

        // 0x7 covers all three flags, so any of them triggers a re-read. For example, after
        // setViewModel alone the flags are 0x2, and 0x2 & 0x7 = 0x2, so the LiveData is fetched
        // from the new model.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentConditionsTemp
                    viewModelCurrentConditionsTemp = viewModel.getCurrentConditionsTemp();
                }
                // The registration is done even when the LiveData is null, so slot 0 always tracks
                // what the current model holds rather than a previous model's LiveData.
                updateLiveDataRegistration(0, viewModelCurrentConditionsTemp);
                if (viewModelCurrentConditionsTemp != null) {
                    // read viewModel.currentConditionsTemp.getValue()
                    viewModelCurrentConditionsTempGetValue = viewModelCurrentConditionsTemp.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temp, viewModelCurrentConditionsTempGetValue);
        }
    }

    /**
     * Starts as all ones; the constructor's invalidateAll then sets it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentConditionsTemp
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
