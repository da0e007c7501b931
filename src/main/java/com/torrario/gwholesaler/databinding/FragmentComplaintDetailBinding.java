/*
 * Declares the binding type for the complaint detail layout. It holds the layout's views as final
 * fields set once by the constructor, plus two bindable variables: a complaint chat view model and
 * a language object. Concrete subclasses supply the setters that store these values and decide on
 * rebinds, while the getters here just return the stored values. The static inflate methods create
 * instances by inflating R.layout.fragment_complaint_detail, and the bind methods wrap a view that
 * is already inflated. The overloads without a component use DataBindingUtil's default component.
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrario.gwholesaler.R;
import com.torrario.gwholesaler.data.model.language.LanguageKey;
import com.torrario.gwholesaler.ui.viewmodel.ComplainDetailChatModel;

public abstract class FragmentComplaintDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEnterReply;

  @NonNull
  public final View headerToolBarComplaintDetail;

  @NonNull
  public final ImageView ivBasket;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivSendReply;

  @NonNull
  public final RelativeLayout rlComplainDetail;

  @NonNull
  public final RelativeLayout rvComplainBotttom;

  @NonNull
  public final RecyclerView rvComplainDetailChat;

  @NonNull
  public final RelativeLayout rvComplaintSend;

  @NonNull
  public final TextView tvComplainResolve;

  @NonNull
  public final TextView tvComplaintsDetailDate;

  @NonNull
  public final TextView tvComplaintsDetailDescription;

  @NonNull
  public final TextView tvComplaintsDetailId;

  @NonNull
  public final TextView tvComplaintsDetailItemCount;

  @NonNull
  public final TextView tvComplaintsDetailPrice;

  @NonNull
  public final TextView tvComplaintsDetailStatus;

  @NonNull
  public final TextView tvComplaintsDetailTitle;

  @NonNull
  public final TextView tvLabelComplaintsDetail;

  @NonNull
  public final TextView tvLabelComplaintsDetailDescription;

  @NonNull
  public final View view;

  /**
   * Read through getViewmodel and written only by a subclass's setViewmodel.
   */
  @Bindable
  protected ComplainDetailChatModel mViewmodel;

  /**
   * The language object whose strings a subclass binds; it stays null until setLanguages is
   * called.
   */
  @Bindable
  protected LanguageKey mLanguages;

  protected FragmentComplaintDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEnterReply, View headerToolBarComplaintDetail, ImageView ivBasket, ImageView ivCheck,
      ImageView ivSendReply, RelativeLayout rlComplainDetail, RelativeLayout rvComplainBotttom,
      RecyclerView rvComplainDetailChat, RelativeLayout rvComplaintSend, TextView tvComplainResolve,
      TextView tvComplaintsDetailDate, TextView tvComplaintsDetailDescription, TextView tvComplaintsDetailId,
      TextView tvComplaintsDetailItemCount, TextView tvComplaintsDetailPrice, TextView tvComplaintsDetailStatus,
      TextView tvComplaintsDetailTitle, TextView tvLabelComplaintsDetail,
      TextView tvLabelComplaintsDetailDescription, View view) {
    // _localFieldCount is the number of observable fields the subclass tracks, passed straight to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etEnterReply = etEnterReply;
    this.headerToolBarComplaintDetail = headerToolBarComplaintDetail;
    this.ivBasket = ivBasket;
    this.ivCheck = ivCheck;
    this.ivSendReply = ivSendReply;
    this.rlComplainDetail = rlComplainDetail;
    this.rvComplainBotttom = rvComplainBotttom;
    this.rvComplainDetailChat = rvComplainDetailChat;
    this.rvComplaintSend = rvComplaintSend;
    this.tvComplainResolve = tvComplainResolve;
    this.tvComplaintsDetailDate = tvComplaintsDetailDate;
    this.tvComplaintsDetailDescription = tvComplaintsDetailDescription;
    this.tvComplaintsDetailId = tvComplaintsDetailId;
    this.tvComplaintsDetailItemCount = tvComplaintsDetailItemCount;
    this.tvComplaintsDetailPrice = tvComplaintsDetailPrice;
    this.tvComplaintsDetailStatus = tvComplaintsDetailStatus;
    this.tvComplaintsDetailTitle = tvComplaintsDetailTitle;
    this.tvLabelComplaintsDetail = tvLabelComplaintsDetail;
    this.tvLabelComplaintsDetailDescription = tvLabelComplaintsDetailDescription;
    this.view = view;
  }

  /**
   * Each subclass decides whether assigning the view model triggers a rebind.
   */
  public abstract void setViewmodel(@Nullable ComplainDetailChatModel viewmodel);

  @Nullable
  public ComplainDetailChatModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setLanguages(@Nullable LanguageKey languages);

  @Nullable
  public LanguageKey getLanguages() {
    return mLanguages;
  }

  /**
   * The root supplies the parent for the inflated layout, and attachToRoot decides whether the new
   * view is added to it.
   */
  @NonNull
  public static FragmentComplaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComplaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this layout's resource id, so the returned binding
    // always belongs to fragment_complaint_detail.
    return ViewDataBinding.<FragmentComplaintDetailBinding>inflateInternal(inflater, R.layout.fragment_complaint_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container.
   */
  @NonNull
  public static FragmentComplaintDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComplaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentComplaintDetailBinding>inflateInternal(inflater, R.layout.fragment_complaint_detail, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static FragmentComplaintDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComplaintDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_complaint_detail; ViewDataBinding's
    // bind picks the binding class by that layout id.
    return (FragmentComplaintDetailBinding)bind(component, view, R.layout.fragment_complaint_detail);
  }
}
