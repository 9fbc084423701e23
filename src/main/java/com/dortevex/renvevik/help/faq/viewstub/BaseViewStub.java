package com.dortevex.renvevik.help.faq.viewstub;

import android.app.Activity;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.renvevik.databinding.FaqBottomContactUsLayoutBinding;
import com.dortevex.renvevik.help.faq.viewmodel.ContactUsViewModel;

/**
 * @Description Base view stub for displaying different help faq layouts.
 **/
public abstract class BaseViewStub<T extends ViewDataBinding, R extends BaseRespond> implements ViewStub.OnInflateListener
{
   protected Activity activity;

   // device parameters passed to the view models and adapters.
   protected String deviceId = null;
   protected String productCode = null;

   // faq data binding
   protected T binding;

   // bottom contact us view
   protected FaqBottomContactUsLayoutBinding contactUsBinding;
   protected boolean contactUsVisible = true;

   // view stub proxy, to supply inflate capability.
   private ViewStubProxy viewStubProxy = null;

   protected String logTag = getClass().getSimpleName();

   /**
    * Ctor.
    *
    * @param activity              current activity reference.
    * @param faqViewStub           sub class view stub proxy.
    * @param deviceId              current device id.
    * @param productCode           current model's product code.
    * @param isShowContactUsLayout flag indicate whether current contact us layout is visible.
    */
   protected BaseViewStub(Activity activity, ViewStubProxy faqViewStub, String deviceId, String productCode, boolean isShowContactUsLayout)
   {
      // The listener is registered before anything else so that onInflate runs on this instance.
      // Until then, binding and contactUsBinding stay null.
      faqViewStub.setOnInflateListener(this);

      this.activity = activity;
      this.deviceId = deviceId;
      this.productCode = productCode;
      this.contactUsVisible = isShowContactUsLayout;
      this.viewStubProxy = faqViewStub;
   }

   /**
    * Returns the existing root if the stub is already inflated. Otherwise it inflates the stub
    * now, which runs onInflate first. Returns null when there is neither a proxy nor a stub.
    */
   public View getInflatedView()
   {
      if (viewStubProxy != null)
      {
         if (viewStubProxy.isInflated())
         {
            return viewStubProxy.getRoot();
         } else if (viewStubProxy.getViewStub() != null)
         {
            return viewStubProxy.getViewStub().inflate();
         }
      }

      return null;
   }

   /**
    * Init bottom contact view model.
    */
   public void bindContactUsViewModel()
   {
      // This does nothing before inflation, because contactUsBinding is only assigned in
      // onInflate.
      if (contactUsBinding == null)
         return;

      ContactUsViewModel contactUsVM = new ContactUsViewModel(activity, deviceId, productCode);
      contactUsBinding.setViewModel(contactUsVM);
   }

   /**
    * Subclasses must call super so the tips layout follows contactUsVisible. If the contact us
    * binding is absent, the visibility step is skipped.
    */
   @CallSuper
   public void onResponse(R responseBean)
   {
      if (contactUsBinding != null)
         contactUsBinding.tipsLayout.setVisibility(contactUsVisible ? View.VISIBLE : View.GONE);
   }

   @Override
   public void onInflate(ViewStub stub, View inflated)
   {
      // Order matters here. getContactUsBinding reads binding, and bindContactUsViewModel needs
      // contactUsBinding.
      this.binding = DataBindingUtil.getBinding(inflated);
      this.contactUsBinding = this.getContactUsBinding();
      bindContactUsViewModel();
      LogUtil.d(logTag, "onInflate");
   }

   /**
    * Sub class should return the contact us layout data binding object when overriding this method.
    *
    * @return contact us layout data binding object.
    */
   protected abstract FaqBottomContactUsLayoutBinding getContactUsBinding();
}
