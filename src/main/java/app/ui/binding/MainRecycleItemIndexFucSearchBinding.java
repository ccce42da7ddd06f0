/*
 * Concrete FunctionsItemBinding for one function in the search results: a LinearLayout root with
 * the function icon and three texts, all found by id. The one variable, func (a Functions), puts
 * its icon into imageView and its title into titleText on the next rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.draletec.zhxf.core.BR;
import com.draletec.zhxf.core.bindingadapter.CustomBindAdapter;
import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.data.model.Functions;

/**
 * Shows one Functions entry in a search result row through a two-bit dirty mask: bit 0x1 comes
 * from setFunctions and bit 0x2 from invalidateAll. setVariable routes the func id to
 * setFunctions, which stores the entry, sets 0x1, notifies observers and requests a rebind.
 * executeBindings copies and clears the mask under the lock. If either bit was set, it reads the
 * icon and title and pushes them to imageView and titleText. The subtitle and description views
 * are exposed but never written here.
 */
public class MainRecycleItemIndexFucSearchBinding extends FunctionsItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.subtitle_text, 3);
    // Four mapped ids plus the root at slot 0 give the five slots passed to mapBindings.
    sViewsWithIds.put(R.id.description_text, 4);
  }

  @NonNull
  public final LinearLayout mboundView0;

  /**
   * -1 marks everything dirty until the constructor's invalidateAll replaces it with 0x2.
   */
  public long mDirtyFlags = -1L;

  public MainRecycleItemIndexFucSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public MainRecycleItemIndexFucSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than ORed: 0x2 means refresh everything, so any pending 0x1 is covered by
      // it.
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.func == variableId) {
      setFunctions((Functions) variable);
    } else {
      // Any other id returns false, so the caller learns that this binding has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFunctions(@Nullable Functions functions) {
    this.mFunctions = functions;
    synchronized(this) {
      // ORed in rather than assigned, so a pending 0x2 from invalidateAll is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.func);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setFunctions call made during this pass sets a
      // fresh bit and schedules another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String functionsIcon = null;
    String functionsTitle = null;
    Functions functions = mFunctions;

    // Example: right after construction the mask is 0x2, and after setFunctions alone it is 0x1.
    // 0x2 & 0x3 and 0x1 & 0x3 are both non-zero, so either case rebinds; only a mask of 0 skips
    // the writes.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null entry, icon and title stay null and those nulls are still passed on below.
      if (functions != null) {
        functionsIcon = functions.getIcon();
        functionsTitle = functions.getTitle();
      }
      // The icon string goes to CustomBindAdapter.imageUrl with null as its third argument.
      CustomBindAdapter.imageUrl(this.imageView, functionsIcon, null);
      TextViewBindingAdapter.setText(this.titleText, functionsTitle);
    }
  }
}
