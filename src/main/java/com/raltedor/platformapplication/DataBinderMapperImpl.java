/*
 * Turns a layout resource id plus its inflated root view into the matching ViewDataBinding object.
 * A static SparseIntArray maps each registered layout id to a dense internal number from 1 to 191.
 * getDataBinder reads that number, requires the root view to carry a tag, and hands off to one of
 * four bind*Group methods, each covering a block of fifty numbers. Inside a group the tag must
 * equal the literal "layout/<name>_0" string for that layout; the binding is then built with the
 * (component, view) constructor, otherwise IllegalArgumentException is thrown. Unregistered layout
 * ids yield null, and collectDependencies supplies two further mappers for layouts outside this
 * table.
 */
package com.raltedor.platformapplication;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.binding.AccountMenuItemBinding;
import com.raltedor.platformapplication.binding.ActivityAccountBinding;
import com.raltedor.platformapplication.binding.ActivityCategoryListingPageBinding;
import com.raltedor.platformapplication.binding.ActivityChangePickupLocationPageBinding;
import com.raltedor.platformapplication.binding.ActivityCheckoutBinding;
import com.raltedor.platformapplication.binding.ActivityContactUsBinding;
import com.raltedor.platformapplication.binding.ActivityEmptyNotificationBinding;
import com.raltedor.platformapplication.binding.ActivityForgotPasswordBinding;
import com.raltedor.platformapplication.binding.ActivityInvoiceBinding;
import com.raltedor.platformapplication.binding.ActivityOrderDetailsBinding2;
import com.raltedor.platformapplication.binding.ActivityPaymentDetailsBinding;
import com.raltedor.platformapplication.binding.ActivitySelectLocalityBinding;
import com.raltedor.platformapplication.binding.ActivitySignInBinding;
import com.raltedor.platformapplication.binding.ActivitySignupBinding;
import com.raltedor.platformapplication.binding.ActivitySplashBinding;
import com.raltedor.platformapplication.binding.ActivityTmcheckoutPageBinding;
import com.raltedor.platformapplication.binding.ActivityVerifyPasswordPageBinding;
import com.raltedor.platformapplication.binding.ActivityWebViewBinding;
import com.raltedor.platformapplication.binding.AddressItemBinding;
import com.raltedor.platformapplication.binding.AddressListBindingImpl;
import com.raltedor.platformapplication.binding.BannerButtonBinding;
import com.raltedor.platformapplication.binding.BindingAdapters;
import com.raltedor.platformapplication.binding.BrandCardBinding;
import com.raltedor.platformapplication.binding.BrandItemBinding;
import com.raltedor.platformapplication.binding.BrandListingBinding;
import com.raltedor.platformapplication.binding.CallContactUsBinding;
import com.raltedor.platformapplication.binding.CardItemBinding;
import com.raltedor.platformapplication.binding.CardSelectionBindingImpl;
import com.raltedor.platformapplication.binding.CartItemBinding;
import com.raltedor.platformapplication.binding.CartItemBinding2;
import com.raltedor.platformapplication.binding.CartItemDetailBinding;
import com.raltedor.platformapplication.binding.CartItemViewBinding;
import com.raltedor.platformapplication.binding.CategoryCardBinding;
import com.raltedor.platformapplication.binding.CategoryItemBinding;
import com.raltedor.platformapplication.binding.CategoryListingPlaceholderBinding;
import com.raltedor.platformapplication.binding.CategoryRowViewBinding;
import com.raltedor.platformapplication.binding.CautionPopupBinding;
import com.raltedor.platformapplication.binding.ChangeAddressFragmentBinding;
import com.raltedor.platformapplication.binding.ChangeDeliveryAddressPageFragmentBinding;
import com.raltedor.platformapplication.binding.ChangePasswordBinding2;
import com.raltedor.platformapplication.binding.ChangePasswordV1Binding;
import com.raltedor.platformapplication.binding.ChangePasswordV2Binding;
import com.raltedor.platformapplication.binding.ChangePasswordV3Binding;
import com.raltedor.platformapplication.binding.ChangesInCartRowBinding;
import com.raltedor.platformapplication.binding.CheckBoxItemBinding;
import com.raltedor.platformapplication.binding.CheckoutSmeBinding2;
import com.raltedor.platformapplication.binding.ChooseVariantsTextViewBinding;
import com.raltedor.platformapplication.binding.ContactUsMenuItemBinding;
import com.raltedor.platformapplication.binding.ContainerBinding;
import com.raltedor.platformapplication.binding.CustomAlertDialogPharmaBinding;
import com.raltedor.platformapplication.binding.CustomFieldsItemBinding;
import com.raltedor.platformapplication.binding.CustomPharmaPopupBinding;
import com.raltedor.platformapplication.binding.CustomSubcategoryBinding;
import com.raltedor.platformapplication.binding.CustomerDetailBinding;
import com.raltedor.platformapplication.binding.DeliveryDayBinding2;
import com.raltedor.platformapplication.binding.DeliverySlotBinding;
import com.raltedor.platformapplication.binding.DeliveryTimeBinding2;
import com.raltedor.platformapplication.binding.DividerBinding;
import com.raltedor.platformapplication.binding.DroppedItemsDialogBinding;
import com.raltedor.platformapplication.binding.DynamicHeaderLayoutBinding;
import com.raltedor.platformapplication.binding.DynamicPageSearchBinding;
import com.raltedor.platformapplication.binding.DynamicPharmaHeaderLayoutBinding;
import com.raltedor.platformapplication.binding.EmptyCartBinding2;
import com.raltedor.platformapplication.binding.EmptyLayoutProductsBinding;
import com.raltedor.platformapplication.binding.EmptyWishlistBinding2;
import com.raltedor.platformapplication.binding.FabContainerBindingImpl;
import com.raltedor.platformapplication.binding.FaqAnswerBinding;
import com.raltedor.platformapplication.binding.FaqItemBinding2;
import com.raltedor.platformapplication.binding.FilterBindingImpl;
import com.raltedor.platformapplication.binding.FilterBinding;
import com.raltedor.platformapplication.binding.FilterBottomViewBinding;
import com.raltedor.platformapplication.binding.FilterSpinnerBinding;
import com.raltedor.platformapplication.binding.FooterLinkRowBinding;
import com.raltedor.platformapplication.binding.ForgotPasswordV1Binding;
import com.raltedor.platformapplication.binding.ForgotPasswordV2Binding;
import com.raltedor.platformapplication.binding.FragmentCartBinding2;
import com.raltedor.platformapplication.binding.FragmentCartItemDeleteDialogBinding2;
import com.raltedor.platformapplication.binding.FragmentCompanyInfoBinding;
import com.raltedor.platformapplication.binding.FragmentEditAddressPageBinding;
import com.raltedor.platformapplication.binding.FragmentFooterBinding;
import com.raltedor.platformapplication.binding.FragmentOrdersBinding2;
import com.raltedor.platformapplication.binding.FragmentPreCheckoutBinding;
import com.raltedor.platformapplication.binding.HeaderLayoutV1Binding2;
import com.raltedor.platformapplication.binding.HeaderTitleBinding;
import com.raltedor.platformapplication.binding.HyperpayCardBinding;
import com.raltedor.platformapplication.binding.ItemsInOrderContainerV2Binding;
import com.raltedor.platformapplication.binding.LabelFreeShippingLayoutBinding;
import com.raltedor.platformapplication.binding.LayoutPriceSortBinding;
import com.raltedor.platformapplication.binding.LayoutSortBinding;
import com.raltedor.platformapplication.binding.LocationSearchBinding;
import com.raltedor.platformapplication.binding.LoginFormBinding;
import com.raltedor.platformapplication.binding.MyAccountBindingImpl;
import com.raltedor.platformapplication.binding.MyAccountPageV1Binding;
import com.raltedor.platformapplication.binding.NavigationMenuBinding;
import com.raltedor.platformapplication.binding.NoOrdersLayoutBinding;
import com.raltedor.platformapplication.binding.NotificationListBindingImpl;
import com.raltedor.platformapplication.binding.OrderActionsBinding;
import com.raltedor.platformapplication.binding.OrderAddressLayoutBinding2;
import com.raltedor.platformapplication.binding.OrderCommentsLayoutBinding;
import com.raltedor.platformapplication.binding.OrderItemBinding;
import com.raltedor.platformapplication.binding.OrderItemBinding3;
import com.raltedor.platformapplication.binding.OrderItemBinding4;
import com.raltedor.platformapplication.binding.OrderItemBinding5;
import com.raltedor.platformapplication.binding.OrderItemBinding6;
import com.raltedor.platformapplication.binding.OrderPaymentBinding;
import com.raltedor.platformapplication.binding.OrderPlacedBinding;
import com.raltedor.platformapplication.binding.OrderPopUpV2Binding;
import com.raltedor.platformapplication.binding.OrderPriceDetailBinding;
import com.raltedor.platformapplication.binding.OrderStatusLayoutBinding;
import com.raltedor.platformapplication.binding.OrderSummaryBinding;
import com.raltedor.platformapplication.binding.OrderSummaryLayoutBinding;
import com.raltedor.platformapplication.binding.PaymentCardLayoutBinding;
import com.raltedor.platformapplication.binding.PaymentDetailBinding;
import com.raltedor.platformapplication.binding.PaymentDetailBinding2;
import com.raltedor.platformapplication.binding.PharmaAddAddressPopupBinding;
import com.raltedor.platformapplication.binding.PickupLocationBindingImpl;
import com.raltedor.platformapplication.binding.PrescriptionDetailContainerBinding;
import com.raltedor.platformapplication.binding.PriceFilterBinding;
import com.raltedor.platformapplication.binding.ProductCardBinding;
import com.raltedor.platformapplication.binding.ProductDetailBinding;
import com.raltedor.platformapplication.binding.ProductDetailBinding2;
import com.raltedor.platformapplication.binding.ProductDetailBinding3;
import com.raltedor.platformapplication.binding.ProductDetailItemBinding;
import com.raltedor.platformapplication.binding.ProductDetailItemBinding2;
import com.raltedor.platformapplication.binding.ProductItemBinding;
import com.raltedor.platformapplication.binding.ProductItemBinding2;
import com.raltedor.platformapplication.binding.ProductItemBinding3;
import com.raltedor.platformapplication.binding.ProductListBinding;
import com.raltedor.platformapplication.binding.ProductStatusBinding;
import com.raltedor.platformapplication.binding.RegistrationBinding;
import com.raltedor.platformapplication.binding.RescheduleBinding;
import com.raltedor.platformapplication.binding.SearchFormBinding;
import com.raltedor.platformapplication.binding.SearchPageBinding2;
import com.raltedor.platformapplication.binding.SearchPageBindingImpl;
import com.raltedor.platformapplication.binding.SearchPageFragmentBinding;
import com.raltedor.platformapplication.binding.SearchResultsBinding;
import com.raltedor.platformapplication.binding.SelectLocationViewBinding;
import com.raltedor.platformapplication.binding.ShareLinksBinding;
import com.raltedor.platformapplication.binding.SignInV2Binding;
import com.raltedor.platformapplication.binding.SignupPageV1Binding;
import com.raltedor.platformapplication.binding.SignupPageV2Binding;
import com.raltedor.platformapplication.binding.SinglePageBinding;
import com.raltedor.platformapplication.binding.SortFilterBinding;
import com.raltedor.platformapplication.binding.SortItemBinding;
import com.raltedor.platformapplication.binding.TitleImageItemBinding;
import com.raltedor.platformapplication.binding.TmCartItemCellBinding;
import com.raltedor.platformapplication.binding.UploadPrescriptionPopupBinding;
import com.raltedor.platformapplication.binding.VariantItemBinding;
import com.raltedor.platformapplication.binding.VerifyPasswordV2Binding;
import com.raltedor.platformapplication.binding.ViewHolderAddressListBinding;
import com.raltedor.platformapplication.binding.ViewHolderBannerWithMultipleButtonsBinding;
import com.raltedor.platformapplication.binding.ViewHolderBannerWithTextBinding;
import com.raltedor.platformapplication.binding.ViewHolderBrandListingBinding;
import com.raltedor.platformapplication.binding.ViewHolderCategoryBinding;
import com.raltedor.platformapplication.binding.ViewHolderChangeAddressCellBinding;
import com.raltedor.platformapplication.binding.ViewHolderCollectionHeaderBinding;
import com.raltedor.platformapplication.binding.ViewHolderCouponViewBinding;
import com.raltedor.platformapplication.binding.ViewHolderDeliveryAddressV2Binding;
import com.raltedor.platformapplication.binding.ViewHolderFashionAddressesCellBinding;
import com.raltedor.platformapplication.binding.ViewHolderFashionCategoryListingCellBinding;
import com.raltedor.platformapplication.binding.ViewHolderFashionCollectionHeaderBinding;
import com.raltedor.platformapplication.binding.ViewHolderFashionFilterBrandCellBinding;
import com.raltedor.platformapplication.binding.ViewHolderFashionHomeCategoryBinding;
import com.raltedor.platformapplication.binding.ViewHolderFashionOrderDetailHeaderBinding;
import com.raltedor.platformapplication.binding.ViewHolderFashionSubcategoryUnderSubcategoryCellBinding;
import com.raltedor.platformapplication.binding.ViewHolderFilterSelectionViewBinding;
import com.raltedor.platformapplication.binding.ViewHolderFilterSortBinding;
import com.raltedor.platformapplication.binding.ViewHolderFirstInvoiceItemBinding;
import com.raltedor.platformapplication.binding.ViewHolderHeaderBinding;
import com.raltedor.platformapplication.binding.ViewHolderImageWithTextBinding;
import com.raltedor.platformapplication.binding.ViewHolderMainBrandBinding;
import com.raltedor.platformapplication.binding.ViewHolderNoProductsBinding;
import com.raltedor.platformapplication.binding.ViewHolderNotificationCellBinding;
import com.raltedor.platformapplication.binding.ViewHolderNotificationCellV2Binding;
import com.raltedor.platformapplication.binding.ViewHolderOrderCellBinding;
import com.raltedor.platformapplication.binding.ViewHolderPharmaDeliverySlotBinding;
import com.raltedor.platformapplication.binding.ViewHolderPickupLocationBinding;
import com.raltedor.platformapplication.binding.ViewHolderPriceFilterBinding;
import com.raltedor.platformapplication.binding.ViewHolderPrescriptionImagesBinding;
import com.raltedor.platformapplication.binding.ViewHolderSelectAddressRadioV2Binding;
import com.raltedor.platformapplication.binding.ViewHolderSmeDeliveryDateBinding;
import com.raltedor.platformapplication.binding.ViewHolderSubCategoryListingCellBinding;
import com.raltedor.platformapplication.binding.ViewHolderSubstitutionCellBinding;
import com.raltedor.platformapplication.binding.ViewHolderTmOrderCellBinding;
import com.raltedor.platformapplication.binding.ViewMoreBinding;
import com.raltedor.platformapplication.binding.VisionForgotPasswordBinding;
import com.raltedor.platformapplication.binding.WebViewBinding;
import com.raltedor.platformapplication.binding.WishListItemBinding;
import com.raltedor.platformapplication.binding.WishListItemBinding2;
import com.raltedor.platformapplication.binding.WishListPageBinding2;
import com.raltedor.platformapplication.binding.WriteToUsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the app's layout ids to their generated binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 upward with no gaps, and 0 stays unused. SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of this mapper". The
   * number also selects the dispatch group through (id - 1) / 50, so renumbering a constant moves
   * its layout into another bind*Group method, and its case label has to move with it or the
   * lookup falls through to null.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;

  /**
   * Each constant is read by exactly two statements: its put call in the static block and one case
   * label in the bind*Group method whose block of fifty contains it. Adding a layout means taking
   * the next unused number, registering the resource id, and writing the matching case with its
   * tag literal. A number used twice would make two case labels in one switch collide, and Java
   * rejects duplicate case labels at compile time.
   */
  private static final int LAYOUT_ACTIVITYBRANDLISTINGPAGE = 2;

  private static final int LAYOUT_ACTIVITYCATEGORYLISTINGPAGE = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPICKUPLOCATIONPAGE = 5;

  private static final int LAYOUT_ACTIVITYCHECKOUT = 6;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 7;

  private static final int LAYOUT_ACTIVITYEMPTYCART = 8;

  private static final int LAYOUT_ACTIVITYEMPTYNOTIFICATION = 9;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYIMAGEVIEWER = 11;

  private static final int LAYOUT_ACTIVITYINVOICE = 12;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 13;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 14;

  private static final int LAYOUT_ACTIVITYPAYMENT = 15;

  private static final int LAYOUT_ACTIVITYPAYMENTDETAILS = 16;

  private static final int LAYOUT_ACTIVITYSELECTLOCALITY = 17;

  private static final int LAYOUT_ACTIVITYSIGNIN = 18;

  private static final int LAYOUT_ACTIVITYSIGNUP = 19;

  private static final int LAYOUT_ACTIVITYSPLASH = 20;

  private static final int LAYOUT_ACTIVITYTHANKYOU = 21;

  private static final int LAYOUT_ACTIVITYTMCHECKOUTPAGE = 22;

  private static final int LAYOUT_ACTIVITYVERIFYPASSWORDPAGE = 23;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 24;

  private static final int LAYOUT_CALLCONTACTUS = 25;

  private static final int LAYOUT_CARDSELECTIONBOTTOMFRAGMENT = 26;

  private static final int LAYOUT_CATEGORYLISTINGPLACEHOLDER = 27;

  private static final int LAYOUT_CATEGORYRECYCLERVIEW = 28;

  private static final int LAYOUT_CATEGORYROWVIEW = 29;

  private static final int LAYOUT_CAUTIONPOPUP = 30;

  private static final int LAYOUT_CHANGEADDRESSFRAGMENT = 31;

  private static final int LAYOUT_CHANGEDELIVERYADDRESSPAGEFRAGMENT = 32;

  private static final int LAYOUT_CHANGEPASSWORDV1 = 33;

  private static final int LAYOUT_CHANGEPASSWORDV2 = 34;

  private static final int LAYOUT_CHANGEPASSWORDV3 = 35;

  private static final int LAYOUT_CHANGESINCARTROW = 36;

  private static final int LAYOUT_CHOOSEVARIANTSTEXTVIEW = 37;

  private static final int LAYOUT_CUSTOMALERTDIALOGPHARMA = 38;

  private static final int LAYOUT_CUSTOMALERTDIALOGWITHTWOIVV2 = 39;

  private static final int LAYOUT_CUSTOMFIELDSITEM = 40;

  private static final int LAYOUT_CUSTOMOVERLAYLAYOUT = 41;

  private static final int LAYOUT_CUSTOMPHARMAPOPUP = 42;

  private static final int LAYOUT_CUSTOMSUBCATEGORY = 43;

  private static final int LAYOUT_DROPPEDITEMSDIALOG = 44;

  private static final int LAYOUT_DYNAMICHEADERLAYOUT = 45;

  private static final int LAYOUT_DYNAMICPAGEFRAGMENT = 46;

  private static final int LAYOUT_DYNAMICPHARMAHEADERLAYOUT = 47;

  private static final int LAYOUT_EMPTYLAYOUTPRODUCTS = 48;

  private static final int LAYOUT_EMPTYWISHLIST = 49;

  /**
   * 50 is the last number of the first block: (50 - 1) / 50 = 0 with integer division, so
   * faq_answer is still bound in bindFirstGroup even though faq_item, next in order, is not.
   */
  private static final int LAYOUT_FAQANSWER = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so faq_item is bound in bindSecondGroup. A
   * constant near a block edge has to be matched with the right method, or the switch in the wrong
   * group finds no case and returns null.
   */
  private static final int LAYOUT_FAQITEM = 51;

  private static final int LAYOUT_FASHIONFILTERFRAGMENT = 52;

  private static final int LAYOUT_FILTERBOTTOMVIEW = 53;

  private static final int LAYOUT_FILTERGROUPSELECTIONVIEW = 54;

  private static final int LAYOUT_FOOTERLINKROW = 55;

  private static final int LAYOUT_FORGOTPASSWORDV1 = 56;

  private static final int LAYOUT_FORGOTPASSWORDV2 = 57;

  private static final int LAYOUT_FRAGMENTPHARMACHECKOUT = 58;

  private static final int LAYOUT_FRAGMENTADDADDRESSPAGE = 59;

  private static final int LAYOUT_FRAGMENTCART = 60;

  private static final int LAYOUT_FRAGMENTCARTITEMDELETEDIALOG = 61;

  private static final int LAYOUT_FRAGMENTCOMPANYINFO = 62;

  private static final int LAYOUT_FRAGMENTEDITADDRESSPAGE = 63;

  private static final int LAYOUT_FRAGMENTFOOTER = 64;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONPAGE = 65;

  private static final int LAYOUT_FRAGMENTORDERS = 66;

  private static final int LAYOUT_FRAGMENTPASTITEMSPAGE = 67;

  private static final int LAYOUT_FRAGMENTPRECHECKOUT = 68;

  private static final int LAYOUT_FRAGMENTWISHLISTPAGE = 69;

  private static final int LAYOUT_HEADERLAYOUTV1 = 70;

  private static final int LAYOUT_HEADERLAYOUTV2 = 71;

  private static final int LAYOUT_IMAGEVIEWERCELL = 72;

  private static final int LAYOUT_ITEMSINORDERCONTAINERV2 = 73;

  private static final int LAYOUT_LABELFREESHIPPINGLAYOUT = 74;

  private static final int LAYOUT_LAYOUTPRICESORT = 75;

  private static final int LAYOUT_LAYOUTSAVEDCARD = 76;

  private static final int LAYOUT_LAYOUTSORT = 77;

  private static final int LAYOUT_LOCATEUS = 78;

  private static final int LAYOUT_MYACCOUNTPAGEV1 = 79;

  private static final int LAYOUT_MYACCOUNTPAGEV2 = 80;

  private static final int LAYOUT_NOORDERSLAYOUT = 81;

  private static final int LAYOUT_ORDERADDRESSLAYOUT = 82;

  private static final int LAYOUT_ORDERCOMMENTSLAYOUT = 83;

  private static final int LAYOUT_ORDERHEADERLAYOUT = 84;

  private static final int LAYOUT_ORDERPOPUPV2 = 85;

  private static final int LAYOUT_ORDERSTATUSLAYOUT = 86;

  private static final int LAYOUT_ORDERSUMMARYLAYOUT = 87;

  private static final int LAYOUT_PAYMENTCARDLAYOUT = 88;

  private static final int LAYOUT_PAYMENTDETAILCONTAINERV2 = 89;

  private static final int LAYOUT_PHARMAADDADDRESSPOPUP = 90;

  private static final int LAYOUT_PHARMACHANGEADDRESSPOPUP = 91;

  private static final int LAYOUT_PRESCRIPTIONDETAILCONTAINER = 92;

  private static final int LAYOUT_RESCHEDULEDIALOG = 93;

  private static final int LAYOUT_SEARCHPAGEFRAGMENT = 94;

  private static final int LAYOUT_SELECTADDRESSDIALOGV2 = 95;

  private static final int LAYOUT_SELECTLOCATIONVIEW = 96;

  private static final int LAYOUT_SIGNINV1 = 97;

  private static final int LAYOUT_SIGNINV2 = 98;

  private static final int LAYOUT_SIGNUPPAGEV1 = 99;

  /**
   * 100 closes the second block: (100 - 1) / 50 = 1 with integer division, which keeps
   * signup_page_v2 in bindSecondGroup.
   */
  private static final int LAYOUT_SIGNUPPAGEV2 = 100;

  /**
   * 101 starts the third block: (101 - 1) / 50 = 2, so single_page_activity and the layouts after
   * it through 150 are bound in bindThirdGroup.
   */
  private static final int LAYOUT_SINGLEPAGEACTIVITY = 101;

  private static final int LAYOUT_SOCIALMEDIABLOCK = 102;

  private static final int LAYOUT_TMCARTITEMCELL = 103;

  private static final int LAYOUT_TOOLBARCONTENT = 104;

  private static final int LAYOUT_UPLOADPRESCRIPTIONPOPUP = 105;

  private static final int LAYOUT_VARIANTSELECTIONROWVIEW = 106;

  private static final int LAYOUT_VERIFYPASSWORDV2 = 107;

  private static final int LAYOUT_VIEWHOLDERACCOUNTMENUITEM = 108;

  private static final int LAYOUT_VIEWHOLDERADDRESSLIST = 109;

  private static final int LAYOUT_VIEWHOLDERBANNERWITHBUTTON = 110;

  private static final int LAYOUT_VIEWHOLDERBANNERWITHMULTIPLEBUTTONS = 111;

  private static final int LAYOUT_VIEWHOLDERBANNERWITHTEXT = 112;

  private static final int LAYOUT_VIEWHOLDERBRANDLISTING = 113;

  private static final int LAYOUT_VIEWHOLDERCARD = 114;

  private static final int LAYOUT_VIEWHOLDERCARTITEMCELL = 115;

  private static final int LAYOUT_VIEWHOLDERCATEGORY = 116;

  private static final int LAYOUT_VIEWHOLDERCHANGEADDRESSCELL = 117;

  private static final int LAYOUT_VIEWHOLDERCOLLECTIONHEADER = 118;

  private static final int LAYOUT_VIEWHOLDERCONTACTUSMENUITEM = 119;

  private static final int LAYOUT_VIEWHOLDERCOUPONVIEW = 120;

  private static final int LAYOUT_VIEWHOLDERDELIVERYADDRESS = 121;

  private static final int LAYOUT_VIEWHOLDERDELIVERYADDRESSV2 = 122;

  private static final int LAYOUT_VIEWHOLDERDELIVERYDATE = 123;

  private static final int LAYOUT_VIEWHOLDERDELIVERYSLOT = 124;

  private static final int LAYOUT_VIEWHOLDERDROPPEDITEMCELL = 125;

  private static final int LAYOUT_VIEWHOLDERFASHIONADDRESSESCELL = 126;

  private static final int LAYOUT_VIEWHOLDERFASHIONCARTITEM = 127;

  private static final int LAYOUT_VIEWHOLDERFASHIONCARTITEMCELL = 128;

  private static final int LAYOUT_VIEWHOLDERFASHIONCATEGORYLISTINGCELL = 129;

  private static final int LAYOUT_VIEWHOLDERFASHIONCOLLECTIONHEADER = 130;

  private static final int LAYOUT_VIEWHOLDERFASHIONFILTERBRANDCELL = 131;

  private static final int LAYOUT_VIEWHOLDERFASHIONFILTERCATEGORYCELL = 132;

  private static final int LAYOUT_VIEWHOLDERFASHIONHOMECATEGORY = 133;

  private static final int LAYOUT_VIEWHOLDERFASHIONORDERCELL = 134;

  private static final int LAYOUT_VIEWHOLDERFASHIONORDERDETAILHEADER = 135;

  private static final int LAYOUT_VIEWHOLDERFASHIONORDERDETAILITEMS = 136;

  private static final int LAYOUT_VIEWHOLDERFASHIONPAGEHEADER = 137;

  private static final int LAYOUT_VIEWHOLDERFASHIONPRODUCTCELL = 138;

  private static final int LAYOUT_VIEWHOLDERFASHIONPRODUCTDETAIL = 139;

  private static final int LAYOUT_VIEWHOLDERFASHIONSUBCATEGORYUNDERSUBCATEGORYCELL = 140;

  private static final int LAYOUT_VIEWHOLDERFASHIONWISHLISTCELL = 141;

  private static final int LAYOUT_VIEWHOLDERFILTERSELECTIONVIEW = 142;

  private static final int LAYOUT_VIEWHOLDERFILTERSORT = 143;

  private static final int LAYOUT_VIEWHOLDERFIRSTINVOICEITEM = 144;

  private static final int LAYOUT_VIEWHOLDERGAP = 145;

  private static final int LAYOUT_VIEWHOLDERHEADER = 146;

  private static final int LAYOUT_VIEWHOLDERHOMECATEGORY = 147;

  private static final int LAYOUT_VIEWHOLDERHOMEPHARMAGRIDCONTAINER = 148;

  private static final int LAYOUT_VIEWHOLDERIMAGEWITHTEXT = 149;

  /**
   * 150 is the last number routed to bindThirdGroup: (150 - 1) / 50 = 2, with the remainder
   * dropped by integer division.
   */
  private static final int LAYOUT_VIEWHOLDERINVOICEITEMS = 150;

  /**
   * 151 is the first number handled by bindFourthGroup, since (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_VIEWHOLDERITEMSINORDERV2 = 151;

  private static final int LAYOUT_VIEWHOLDERKNOWHOW = 152;

  private static final int LAYOUT_VIEWHOLDERMAINBRAND = 153;

  private static final int LAYOUT_VIEWHOLDERMYORDERSFILTER = 154;

  private static final int LAYOUT_VIEWHOLDERNOPRODUCTS = 155;

  private static final int LAYOUT_VIEWHOLDERNOTIFICATIONCELL = 156;

  private static final int LAYOUT_VIEWHOLDERNOTIFICATIONCELLV2 = 157;

  private static final int LAYOUT_VIEWHOLDERORDERADDRESSLAYOUTV2 = 158;

  private static final int LAYOUT_VIEWHOLDERORDERCELL = 159;

  private static final int LAYOUT_VIEWHOLDERORDERSTATE = 160;

  private static final int LAYOUT_VIEWHOLDERORDERSTATUSCELL = 161;

  private static final int LAYOUT_VIEWHOLDERPAGEHEADER = 162;

  private static final int LAYOUT_VIEWHOLDERPAYMENTDETAILROW = 163;

  private static final int LAYOUT_VIEWHOLDERPAYMENTDETAILROWV2 = 164;

  private static final int LAYOUT_VIEWHOLDERPHARMABRAND = 165;

  private static final int LAYOUT_VIEWHOLDERPHARMADELIVERYSLOT = 166;

  private static final int LAYOUT_VIEWHOLDERPHARMAHOMECATEGORY = 167;

  private static final int LAYOUT_VIEWHOLDERPHARMAPRODUCTCELL = 168;

  private static final int LAYOUT_VIEWHOLDERPICKUPLOCATION = 169;

  private static final int LAYOUT_VIEWHOLDERPRESCRIPTIONIMAGES = 170;

  private static final int LAYOUT_VIEWHOLDERPRICEDETAILSLAYOUTV2 = 171;

  private static final int LAYOUT_VIEWHOLDERPRICEFILTER = 172;

  private static final int LAYOUT_VIEWHOLDERPRODUCTCELL = 173;

  private static final int LAYOUT_VIEWHOLDERPRODUCTDETAIL = 174;

  private static final int LAYOUT_VIEWHOLDERSEARCHITEM = 175;

  private static final int LAYOUT_VIEWHOLDERSEARCHITEMFASHION = 176;

  private static final int LAYOUT_VIEWHOLDERSEARCHITEMPHARMA = 177;

  private static final int LAYOUT_VIEWHOLDERSELECTADDRESSRADIOV2 = 178;

  private static final int LAYOUT_VIEWHOLDERSMEDELIVERYDATE = 179;

  private static final int LAYOUT_VIEWHOLDERSMEDELIVERYSLOT = 180;

  private static final int LAYOUT_VIEWHOLDERSORTITEMVIEW = 181;

  private static final int LAYOUT_VIEWHOLDERSUBCATEGORYLISTINGCELL = 182;

  private static final int LAYOUT_VIEWHOLDERSUBSTITUTIONCELL = 183;

  private static final int LAYOUT_VIEWHOLDERTMBRAND = 184;

  private static final int LAYOUT_VIEWHOLDERTMORDERCELL = 185;

  private static final int LAYOUT_VIEWHOLDERVARIANTCELL = 186;

  private static final int LAYOUT_VIEWHOLDERWISHLISTITEMCELL = 187;

  private static final int LAYOUT_VIEWMORE = 188;

  private static final int LAYOUT_VISIONFORGOTPASSWORD = 189;

  private static final int LAYOUT_VISIONSIGNUP = 190;

  /**
   * 191 is the highest number in use, and (191 - 1) / 50 = 3 still routes to bindFourthGroup. New
   * layouts can take 192 through 200 and stay in that group. A number of 201 or more gives (201 -
   * 1) / 50 = 4, which has no case in getDataBinder, so such a layout would silently get null
   * until a fifth group is added.
   */
  private static final int LAYOUT_WRITETOUS = 191;

  /**
   * The initial capacity of 191 equals the number of put calls below, so the backing arrays do not
   * have to grow while the class initializes. A wrong capacity only changes allocation, not
   * results, because SparseIntArray grows on demand.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(191);

  static {
    // Runs once, when the class is first loaded. Keys are layout resource ids from the
    // com.raltedor.bookhive R class; these are arbitrary large integers, not the small internal
    // numbers. SparseIntArray keeps its keys sorted and finds them by binary search, so the order
    // of these calls does not affect lookups. For example, get(R.layout.faq_item) returns 51. A
    // layout registered twice would keep only the later value, because put replaces an existing
    // key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.activity_brand_listing_page, LAYOUT_ACTIVITYBRANDLISTINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.activity_category_listing_page, LAYOUT_ACTIVITYCATEGORYLISTINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.activity_change_pickup_location_page, LAYOUT_ACTIVITYCHANGEPICKUPLOCATIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.activity_empty_cart, LAYOUT_ACTIVITYEMPTYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.activity_empty_notification, LAYOUT_ACTIVITYEMPTYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.activity_image_viewer, LAYOUT_ACTIVITYIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.activity_invoice, LAYOUT_ACTIVITYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.activity_my_account, LAYOUT_ACTIVITYMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.activity_payment_details, LAYOUT_ACTIVITYPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.activity_select_locality, LAYOUT_ACTIVITYSELECTLOCALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.activity_thank_you, LAYOUT_ACTIVITYTHANKYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.activity_tmcheckout_page, LAYOUT_ACTIVITYTMCHECKOUTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.activity_verify_password_page, LAYOUT_ACTIVITYVERIFYPASSWORDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.call_contact_us, LAYOUT_CALLCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.card_selection_bottom_fragment, LAYOUT_CARDSELECTIONBOTTOMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.category_listing_placeholder, LAYOUT_CATEGORYLISTINGPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.category_recycler_view, LAYOUT_CATEGORYRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.category_row_view, LAYOUT_CATEGORYROWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.caution_popup, LAYOUT_CAUTIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.change_address_fragment, LAYOUT_CHANGEADDRESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.change_delivery_address_page_fragment, LAYOUT_CHANGEDELIVERYADDRESSPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.change_password_v1, LAYOUT_CHANGEPASSWORDV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.change_password_v2, LAYOUT_CHANGEPASSWORDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.change_password_v3, LAYOUT_CHANGEPASSWORDV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.changes_in_cart_row, LAYOUT_CHANGESINCARTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.choose_variants_text_view, LAYOUT_CHOOSEVARIANTSTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.custom_alert_dialog_pharma, LAYOUT_CUSTOMALERTDIALOGPHARMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.custom_alert_dialog_with_two_iv_v2, LAYOUT_CUSTOMALERTDIALOGWITHTWOIVV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.custom_fields_item, LAYOUT_CUSTOMFIELDSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.custom_overlay_layout, LAYOUT_CUSTOMOVERLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.custom_pharma_popup, LAYOUT_CUSTOMPHARMAPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.custom_subcategory, LAYOUT_CUSTOMSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.dropped_items_dialog, LAYOUT_DROPPEDITEMSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.dynamic_header_layout, LAYOUT_DYNAMICHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.dynamic_page_fragment, LAYOUT_DYNAMICPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.dynamic_pharma_header_layout, LAYOUT_DYNAMICPHARMAHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.empty_layout_products, LAYOUT_EMPTYLAYOUTPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.empty_wishlist, LAYOUT_EMPTYWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.faq_answer, LAYOUT_FAQANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.faq_item, LAYOUT_FAQITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.fashion_filter_fragment, LAYOUT_FASHIONFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.filter_bottom_view, LAYOUT_FILTERBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.filter_group_selection_view, LAYOUT_FILTERGROUPSELECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.footer_link_row, LAYOUT_FOOTERLINKROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.forgot_password_v1, LAYOUT_FORGOTPASSWORDV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.forgot_password_v2, LAYOUT_FORGOTPASSWORDV2);
    // The key here is the resource spelled fraagment_pharma_checkout, and the tag literal checked
    // in bindSecondGroup uses the same spelling. If the layout file is renamed, both this key and
    // that literal must change together, or the lookup or the tag comparison stops matching.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.fraagment_pharma_checkout, LAYOUT_FRAGMENTPHARMACHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.fragment_add_addresspage, LAYOUT_FRAGMENTADDADDRESSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.fragment_cart_item_delete_dialog, LAYOUT_FRAGMENTCARTITEMDELETEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.fragment_company_info, LAYOUT_FRAGMENTCOMPANYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.fragment_edit_address_page, LAYOUT_FRAGMENTEDITADDRESSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.fragment_footer, LAYOUT_FRAGMENTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.fragment_notification_page, LAYOUT_FRAGMENTNOTIFICATIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.fragment_past_items_page, LAYOUT_FRAGMENTPASTITEMSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.fragment_pre_checkout, LAYOUT_FRAGMENTPRECHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.fragment_wish_list_page, LAYOUT_FRAGMENTWISHLISTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.header_layout_v1, LAYOUT_HEADERLAYOUTV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.header_layout_v2, LAYOUT_HEADERLAYOUTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.image_viewer_cell, LAYOUT_IMAGEVIEWERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.items_in_order_container_v2, LAYOUT_ITEMSINORDERCONTAINERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.label_free_shipping_layout, LAYOUT_LABELFREESHIPPINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.layout_price_sort, LAYOUT_LAYOUTPRICESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.layout_saved_card, LAYOUT_LAYOUTSAVEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.layout_sort, LAYOUT_LAYOUTSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.locate_us, LAYOUT_LOCATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.my_account_page_v1, LAYOUT_MYACCOUNTPAGEV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.my_account_page_v2, LAYOUT_MYACCOUNTPAGEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.no_orders_layout, LAYOUT_NOORDERSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.order_address_layout, LAYOUT_ORDERADDRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.order_comments_layout, LAYOUT_ORDERCOMMENTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.order_header_layout, LAYOUT_ORDERHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.order_pop_up_v2, LAYOUT_ORDERPOPUPV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.order_status_layout, LAYOUT_ORDERSTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.order_summary_layout, LAYOUT_ORDERSUMMARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.payment_card_layout, LAYOUT_PAYMENTCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.payment_detail_container_v2, LAYOUT_PAYMENTDETAILCONTAINERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.pharma_add_address_popup, LAYOUT_PHARMAADDADDRESSPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.pharma_change_address_popup, LAYOUT_PHARMACHANGEADDRESSPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.prescription_detail_container, LAYOUT_PRESCRIPTIONDETAILCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.reschedule_dialog, LAYOUT_RESCHEDULEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.search_page_fragment, LAYOUT_SEARCHPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.select_address_dialog_v2, LAYOUT_SELECTADDRESSDIALOGV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.select_location_view, LAYOUT_SELECTLOCATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.sign_in_v1, LAYOUT_SIGNINV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.sign_in_v2, LAYOUT_SIGNINV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.signup_page_v1, LAYOUT_SIGNUPPAGEV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.signup_page_v2, LAYOUT_SIGNUPPAGEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.single_page_activity, LAYOUT_SINGLEPAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.social_media_block, LAYOUT_SOCIALMEDIABLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.tm_cart_item_cell, LAYOUT_TMCARTITEMCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.toolbar_content, LAYOUT_TOOLBARCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.upload_prescription_popup, LAYOUT_UPLOADPRESCRIPTIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.variant_selection_row_view, LAYOUT_VARIANTSELECTIONROWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.verify_password_v2, LAYOUT_VERIFYPASSWORDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_account_menu_item, LAYOUT_VIEWHOLDERACCOUNTMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_address_list, LAYOUT_VIEWHOLDERADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_banner_with_button, LAYOUT_VIEWHOLDERBANNERWITHBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_banner_with_multiple_buttons, LAYOUT_VIEWHOLDERBANNERWITHMULTIPLEBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_banner_with_text, LAYOUT_VIEWHOLDERBANNERWITHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_brand_listing, LAYOUT_VIEWHOLDERBRANDLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_card, LAYOUT_VIEWHOLDERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_cart_item_cell, LAYOUT_VIEWHOLDERCARTITEMCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_category, LAYOUT_VIEWHOLDERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_change_address_cell, LAYOUT_VIEWHOLDERCHANGEADDRESSCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_collection_header, LAYOUT_VIEWHOLDERCOLLECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_contact_us_menu_item, LAYOUT_VIEWHOLDERCONTACTUSMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_coupon_view, LAYOUT_VIEWHOLDERCOUPONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_delivery_address, LAYOUT_VIEWHOLDERDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_delivery_address_v2, LAYOUT_VIEWHOLDERDELIVERYADDRESSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_delivery_date, LAYOUT_VIEWHOLDERDELIVERYDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_delivery_slot, LAYOUT_VIEWHOLDERDELIVERYSLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_dropped_item_cell, LAYOUT_VIEWHOLDERDROPPEDITEMCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_fashion_addresses_cell, LAYOUT_VIEWHOLDERFASHIONADDRESSESCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_fashion_cart_item, LAYOUT_VIEWHOLDERFASHIONCARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_fashion_cart_item_cell, LAYOUT_VIEWHOLDERFASHIONCARTITEMCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_fashion_category_listing_cell, LAYOUT_VIEWHOLDERFASHIONCATEGORYLISTINGCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_fashion_collection_header, LAYOUT_VIEWHOLDERFASHIONCOLLECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_fashion_filter_brand_cell, LAYOUT_VIEWHOLDERFASHIONFILTERBRANDCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_fashion_filter_category_cell, LAYOUT_VIEWHOLDERFASHIONFILTERCATEGORYCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_fashion_home_category, LAYOUT_VIEWHOLDERFASHIONHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_fashion_order_cell, LAYOUT_VIEWHOLDERFASHIONORDERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_fashion_order_detail_header, LAYOUT_VIEWHOLDERFASHIONORDERDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_fashion_order_detail_items, LAYOUT_VIEWHOLDERFASHIONORDERDETAILITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_fashion_page_header, LAYOUT_VIEWHOLDERFASHIONPAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_fashion_product_cell, LAYOUT_VIEWHOLDERFASHIONPRODUCTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_fashion_product_detail, LAYOUT_VIEWHOLDERFASHIONPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_fashion_subcategory_under_subcategory_cell, LAYOUT_VIEWHOLDERFASHIONSUBCATEGORYUNDERSUBCATEGORYCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_fashion_wishlist_cell, LAYOUT_VIEWHOLDERFASHIONWISHLISTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_filter_selection_view, LAYOUT_VIEWHOLDERFILTERSELECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_filter_sort, LAYOUT_VIEWHOLDERFILTERSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_first_invoice_item, LAYOUT_VIEWHOLDERFIRSTINVOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_gap, LAYOUT_VIEWHOLDERGAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_header, LAYOUT_VIEWHOLDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_home_category, LAYOUT_VIEWHOLDERHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_home_pharma_grid_container, LAYOUT_VIEWHOLDERHOMEPHARMAGRIDCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_image_with_text, LAYOUT_VIEWHOLDERIMAGEWITHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_invoice_items, LAYOUT_VIEWHOLDERINVOICEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_items_in_order_v2, LAYOUT_VIEWHOLDERITEMSINORDERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_know_how, LAYOUT_VIEWHOLDERKNOWHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_main_brand, LAYOUT_VIEWHOLDERMAINBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_my_orders_filter, LAYOUT_VIEWHOLDERMYORDERSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_no_products, LAYOUT_VIEWHOLDERNOPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_notification_cell, LAYOUT_VIEWHOLDERNOTIFICATIONCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_notification_cell_v2, LAYOUT_VIEWHOLDERNOTIFICATIONCELLV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_order_address_layout_v2, LAYOUT_VIEWHOLDERORDERADDRESSLAYOUTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_order_cell, LAYOUT_VIEWHOLDERORDERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_order_state, LAYOUT_VIEWHOLDERORDERSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_order_status_cell, LAYOUT_VIEWHOLDERORDERSTATUSCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_page_header, LAYOUT_VIEWHOLDERPAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_payment_detail_row, LAYOUT_VIEWHOLDERPAYMENTDETAILROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_payment_detail_row_v2, LAYOUT_VIEWHOLDERPAYMENTDETAILROWV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_pharma_brand, LAYOUT_VIEWHOLDERPHARMABRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_pharma_delivery_slot, LAYOUT_VIEWHOLDERPHARMADELIVERYSLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_pharma_home_category, LAYOUT_VIEWHOLDERPHARMAHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_pharma_product_cell, LAYOUT_VIEWHOLDERPHARMAPRODUCTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_pickup_location, LAYOUT_VIEWHOLDERPICKUPLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_prescription_images, LAYOUT_VIEWHOLDERPRESCRIPTIONIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_price_details_layout_v2, LAYOUT_VIEWHOLDERPRICEDETAILSLAYOUTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_price_filter, LAYOUT_VIEWHOLDERPRICEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_product_cell, LAYOUT_VIEWHOLDERPRODUCTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_product_detail, LAYOUT_VIEWHOLDERPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_search_item, LAYOUT_VIEWHOLDERSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_search_item_fashion, LAYOUT_VIEWHOLDERSEARCHITEMFASHION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_search_item_pharma, LAYOUT_VIEWHOLDERSEARCHITEMPHARMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_select_address_radio_v2, LAYOUT_VIEWHOLDERSELECTADDRESSRADIOV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_sme_delivery_date, LAYOUT_VIEWHOLDERSMEDELIVERYDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_sme_delivery_slot, LAYOUT_VIEWHOLDERSMEDELIVERYSLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_sort_item_view, LAYOUT_VIEWHOLDERSORTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_sub_category_listing_cell, LAYOUT_VIEWHOLDERSUBCATEGORYLISTINGCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_substitution_cell, LAYOUT_VIEWHOLDERSUBSTITUTIONCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_tm_brand, LAYOUT_VIEWHOLDERTMBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_tm_order_cell, LAYOUT_VIEWHOLDERTMORDERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_variant_cell, LAYOUT_VIEWHOLDERVARIANTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_holder_wishlist_item_cell, LAYOUT_VIEWHOLDERWISHLISTITEMCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.view_more, LAYOUT_VIEWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.vision_forgot_password, LAYOUT_VISIONFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.vision_sign_up, LAYOUT_VISIONSIGNUP);
    // write_to_us, at 191, is the last registration. Any layout resource not listed in this block
    // resolves to 0 in getDataBinder and produces null from this mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raltedor.bookhive.R.layout.write_to_us, LAYOUT_WRITETOUS);
  }

  /**
   * Binds internal numbers 1 to 50. Every case either returns a new binding or throws, so control
   * never falls through into the next case. The trailing return null is reached only for a number
   * outside this block, and getDataBinder never passes one because it computes the group from the
   * same number.
   */
  private ViewDataBinding bindFirstGroup(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch (internalId) {
      // The expected tag is compared with the string literal on the left. A non-String tag, such
      // as an Integer, therefore compares false and reaches the throw instead of causing a
      // ClassCastException. A null tag would also compare false, but getDataBinder rejects null
      // before calling here.
      case LAYOUT_ACTIVITYACCOUNT:
      if ("layout/activity_account_0".equals(tag)) {
        return new ActivityAccountBinding(component, view);
      }
      // The message appends the received tag through string concatenation, which calls its
      // toString. A tag naming a different layout shows that the view was inflated from another
      // file than the layout id passed in.
      throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      // activity_brand_listing_page yields a BrandListingBinding, a class whose name does not
      // follow the layout's name. Code that obtains this layout's binding through the data binding
      // utilities has to use that type; casting the result to any other binding class throws
      // ClassCastException at the call site.
      case  LAYOUT_ACTIVITYBRANDLISTINGPAGE:
      if ("layout/activity_brand_listing_page_0".equals(tag)) {
        return new BrandListingBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_brand_listing_page is invalid. Received: " + tag);
      // Here the class carries the layout's own name. Every case in the four groups calls the same
      // two-argument constructor, (DataBindingComponent, View), so any class listed as a return
      // value must offer a constructor with exactly that pair.
      case  LAYOUT_ACTIVITYCATEGORYLISTINGPAGE:
      if ("layout/activity_category_listing_page_0".equals(tag)) {
        return new ActivityCategoryListingPageBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_category_listing_page is invalid. Received: " + tag);
      // activity_change_password is bound to ChangePasswordBinding2. That class is separate from
      // the three ChangePasswordV*Binding classes built for change_password_v1, v2 and v3 at
      // numbers 33 to 35 further down this same method.
      case  LAYOUT_ACTIVITYCHANGEPASSWORD:
      if ("layout/activity_change_password_0".equals(tag)) {
        return new ChangePasswordBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYCHANGEPICKUPLOCATIONPAGE:
      if ("layout/activity_change_pickup_location_page_0".equals(tag)) {
        return new ActivityChangePickupLocationPageBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_change_pickup_location_page is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYCHECKOUT:
      if ("layout/activity_checkout_0".equals(tag)) {
        return new ActivityCheckoutBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
      // activity_contact_us gets ActivityContactUsBinding. The related layouts call_contact_us
      // (25) and view_holder_contact_us_menu_item (119) are bound to CallContactUsBinding and
      // ContactUsMenuItemBinding in their own cases.
      case  LAYOUT_ACTIVITYCONTACTUS:
      if ("layout/activity_contact_us_0".equals(tag)) {
        return new ActivityContactUsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      // activity_empty_cart is wrapped in EmptyCartBinding2. The empty-state layouts
      // empty_wishlist (49) and empty_layout_products (48) get EmptyWishlistBinding2 and
      // EmptyLayoutProductsBinding.
      case  LAYOUT_ACTIVITYEMPTYCART:
      if ("layout/activity_empty_cart_0".equals(tag)) {
        return new EmptyCartBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_empty_cart is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYEMPTYNOTIFICATION:
      if ("layout/activity_empty_notification_0".equals(tag)) {
        return new ActivityEmptyNotificationBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_empty_notification is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYFORGOTPASSWORD:
      if ("layout/activity_forgot_password_0".equals(tag)) {
        return new ActivityForgotPasswordBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      // For activity_image_viewer the object built is a BindingAdapters, constructed with the
      // component and view like every other case. The method's return type is ViewDataBinding, so
      // this line only compiles if BindingAdapters is a ViewDataBinding subclass with that
      // constructor.
      case  LAYOUT_ACTIVITYIMAGEVIEWER:
      if ("layout/activity_image_viewer_0".equals(tag)) {
        return new BindingAdapters(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYINVOICE:
      if ("layout/activity_invoice_0".equals(tag)) {
        return new ActivityInvoiceBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_invoice is invalid. Received: " + tag);
      // activity_my_account maps to MyAccountBindingImpl. my_account_page_v1 and
      // my_account_page_v2, at 79 and 80, are handled in bindSecondGroup and get
      // MyAccountPageV1Binding and CustomerDetailBinding.
      case  LAYOUT_ACTIVITYMYACCOUNT:
      if ("layout/activity_my_account_0".equals(tag)) {
        return new MyAccountBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
      // activity_order_details gets ActivityOrderDetailsBinding2. Order-related row and header
      // layouts are spread across the second, third and fourth groups, with OrderItemBinding
      // variants at numbers 84, 134, 136, 150 and 151.
      case  LAYOUT_ACTIVITYORDERDETAILS:
      if ("layout/activity_order_details_0".equals(tag)) {
        return new ActivityOrderDetailsBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
      // activity_payment is bound to WebViewBinding, while activity_web_view at 24 gets
      // ActivityWebViewBinding. The two layouts therefore return different classes even though
      // both names mention a web view, and callers of each must cast to the class listed in its
      // case.
      case  LAYOUT_ACTIVITYPAYMENT:
      if ("layout/activity_payment_0".equals(tag)) {
        return new WebViewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYPAYMENTDETAILS:
      if ("layout/activity_payment_details_0".equals(tag)) {
        return new ActivityPaymentDetailsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_payment_details is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSELECTLOCALITY:
      if ("layout/activity_select_locality_0".equals(tag)) {
        return new ActivitySelectLocalityBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_select_locality is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSIGNIN:
      if ("layout/activity_sign_in_0".equals(tag)) {
        return new ActivitySignInBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSIGNUP:
      if ("layout/activity_signup_0".equals(tag)) {
        return new ActivitySignupBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSPLASH:
      if ("layout/activity_splash_0".equals(tag)) {
        return new ActivitySplashBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      // activity_thank_you yields OrderPlacedBinding. That is the type its host must expect when
      // it receives the binding for this layout.
      case  LAYOUT_ACTIVITYTHANKYOU:
      if ("layout/activity_thank_you_0".equals(tag)) {
        return new OrderPlacedBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_thank_you is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYTMCHECKOUTPAGE:
      if ("layout/activity_tmcheckout_page_0".equals(tag)) {
        return new ActivityTmcheckoutPageBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_tmcheckout_page is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYVERIFYPASSWORDPAGE:
      if ("layout/activity_verify_password_page_0".equals(tag)) {
        return new ActivityVerifyPasswordPageBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_verify_password_page is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYWEBVIEW:
      if ("layout/activity_web_view_0".equals(tag)) {
        return new ActivityWebViewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      case  LAYOUT_CALLCONTACTUS:
      if ("layout/call_contact_us_0".equals(tag)) {
        return new CallContactUsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for call_contact_us is invalid. Received: " + tag);
      // card_selection_bottom_fragment returns CardSelectionBindingImpl. A binding class whose
      // name ends in Impl is still returned directly here, so callers receive exactly this class.
      case  LAYOUT_CARDSELECTIONBOTTOMFRAGMENT:
      if ("layout/card_selection_bottom_fragment_0".equals(tag)) {
        return new CardSelectionBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for card_selection_bottom_fragment is invalid. Received: " + tag);
      case  LAYOUT_CATEGORYLISTINGPLACEHOLDER:
      if ("layout/category_listing_placeholder_0".equals(tag)) {
        return new CategoryListingPlaceholderBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for category_listing_placeholder is invalid. Received: " + tag);
      // category_recycler_view is bound to NavigationMenuBinding. category_row_view (29) and
      // category_listing_placeholder (27) get classes named after their own layouts.
      case  LAYOUT_CATEGORYRECYCLERVIEW:
      if ("layout/category_recycler_view_0".equals(tag)) {
        return new NavigationMenuBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for category_recycler_view is invalid. Received: " + tag);
      // With category_row_view at 29, (29 - 1) / 50 = 0, so this case is reached only through
      // bindFirstGroup.
      case  LAYOUT_CATEGORYROWVIEW:
      if ("layout/category_row_view_0".equals(tag)) {
        return new CategoryRowViewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for category_row_view is invalid. Received: " + tag);
      case  LAYOUT_CAUTIONPOPUP:
      if ("layout/caution_popup_0".equals(tag)) {
        return new CautionPopupBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for caution_popup is invalid. Received: " + tag);
      case  LAYOUT_CHANGEADDRESSFRAGMENT:
      if ("layout/change_address_fragment_0".equals(tag)) {
        return new ChangeAddressFragmentBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for change_address_fragment is invalid. Received: " + tag);
      case  LAYOUT_CHANGEDELIVERYADDRESSPAGEFRAGMENT:
      if ("layout/change_delivery_address_page_fragment_0".equals(tag)) {
        return new ChangeDeliveryAddressPageFragmentBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for change_delivery_address_page_fragment is invalid. Received: " + tag);
      case  LAYOUT_CHANGEPASSWORDV1:
      if ("layout/change_password_v1_0".equals(tag)) {
        return new ChangePasswordV1Binding(component, view);
      }
      throw new IllegalArgumentException("The tag for change_password_v1 is invalid. Received: " + tag);
      case  LAYOUT_CHANGEPASSWORDV2:
      if ("layout/change_password_v2_0".equals(tag)) {
        return new ChangePasswordV2Binding(component, view);
      }
      throw new IllegalArgumentException("The tag for change_password_v2 is invalid. Received: " + tag);
      case  LAYOUT_CHANGEPASSWORDV3:
      if ("layout/change_password_v3_0".equals(tag)) {
        return new ChangePasswordV3Binding(component, view);
      }
      throw new IllegalArgumentException("The tag for change_password_v3 is invalid. Received: " + tag);
      case  LAYOUT_CHANGESINCARTROW:
      if ("layout/changes_in_cart_row_0".equals(tag)) {
        return new ChangesInCartRowBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for changes_in_cart_row is invalid. Received: " + tag);
      case  LAYOUT_CHOOSEVARIANTSTEXTVIEW:
      if ("layout/choose_variants_text_view_0".equals(tag)) {
        return new ChooseVariantsTextViewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for choose_variants_text_view is invalid. Received: " + tag);
      // custom_alert_dialog_pharma gets CustomAlertDialogPharmaBinding. The similarly named dialog
      // at number 39, below, returns a differently named class.
      case  LAYOUT_CUSTOMALERTDIALOGPHARMA:
      if ("layout/custom_alert_dialog_pharma_0".equals(tag)) {
        return new CustomAlertDialogPharmaBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for custom_alert_dialog_pharma is invalid. Received: " + tag);
      // custom_alert_dialog_with_two_iv_v2 is bound to FabContainerBindingImpl. Code that inflates
      // this dialog through the data binding utilities must declare that type.
      case  LAYOUT_CUSTOMALERTDIALOGWITHTWOIVV2:
      if ("layout/custom_alert_dialog_with_two_iv_v2_0".equals(tag)) {
        return new FabContainerBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for custom_alert_dialog_with_two_iv_v2 is invalid. Received: " + tag);
      case  LAYOUT_CUSTOMFIELDSITEM:
      if ("layout/custom_fields_item_0".equals(tag)) {
        return new CustomFieldsItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for custom_fields_item is invalid. Received: " + tag);
      // custom_overlay_layout returns SearchResultsBinding. The search-named classes are spread
      // over several layouts: dynamic_page_fragment (46), search_page_fragment (94) and
      // toolbar_content (104) each return a different one.
      case  LAYOUT_CUSTOMOVERLAYLAYOUT:
      if ("layout/custom_overlay_layout_0".equals(tag)) {
        return new SearchResultsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for custom_overlay_layout is invalid. Received: " + tag);
      case  LAYOUT_CUSTOMPHARMAPOPUP:
      if ("layout/custom_pharma_popup_0".equals(tag)) {
        return new CustomPharmaPopupBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for custom_pharma_popup is invalid. Received: " + tag);
      case  LAYOUT_CUSTOMSUBCATEGORY:
      if ("layout/custom_subcategory_0".equals(tag)) {
        return new CustomSubcategoryBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for custom_subcategory is invalid. Received: " + tag);
      case  LAYOUT_DROPPEDITEMSDIALOG:
      if ("layout/dropped_items_dialog_0".equals(tag)) {
        return new DroppedItemsDialogBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dropped_items_dialog is invalid. Received: " + tag);
      case  LAYOUT_DYNAMICHEADERLAYOUT:
      if ("layout/dynamic_header_layout_0".equals(tag)) {
        return new DynamicHeaderLayoutBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dynamic_header_layout is invalid. Received: " + tag);
      // dynamic_page_fragment gets SearchPageBinding2. That class is distinct from
      // SearchPageFragmentBinding for search_page_fragment and SearchPageBindingImpl for
      // toolbar_content, so each layout keeps its own type.
      case  LAYOUT_DYNAMICPAGEFRAGMENT:
      if ("layout/dynamic_page_fragment_0".equals(tag)) {
        return new SearchPageBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for dynamic_page_fragment is invalid. Received: " + tag);
      // dynamic_pharma_header_layout is bound next to dynamic_header_layout (45). Each has its own
      // class, and the two tags differ only by the word pharma, so a view from one layout passed
      // under the other's id is rejected.
      case  LAYOUT_DYNAMICPHARMAHEADERLAYOUT:
      if ("layout/dynamic_pharma_header_layout_0".equals(tag)) {
        return new DynamicPharmaHeaderLayoutBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dynamic_pharma_header_layout is invalid. Received: " + tag);
      case  LAYOUT_EMPTYLAYOUTPRODUCTS:
      if ("layout/empty_layout_products_0".equals(tag)) {
        return new EmptyLayoutProductsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for empty_layout_products is invalid. Received: " + tag);
      // empty_wishlist returns EmptyWishlistBinding2. The wish-list page itself,
      // fragment_wish_list_page at 69, returns WishListPageBinding2 from bindSecondGroup.
      case  LAYOUT_EMPTYWISHLIST:
      if ("layout/empty_wishlist_0".equals(tag)) {
        return new EmptyWishlistBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for empty_wishlist is invalid. Received: " + tag);
      // faq_answer, at 50, is the final case of the first block. faq_item, at 51, sits in
      // bindSecondGroup, so the two FAQ layouts are bound by different methods.
      case  LAYOUT_FAQANSWER:
      if ("layout/faq_answer_0".equals(tag)) {
        return new FaqAnswerBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for faq_answer is invalid. Received: " + tag);
    }
    // Reached only when a number outside 1 to 50 is passed in. getDataBinder never does so,
    // because it derives the group from the same internal number.
    return null;
  }

  /**
   * Binds internal numbers 51 to 100. Every value from (51 - 1) / 50 through (100 - 1) / 50 equals
   * 1 under integer division, so getDataBinder sends all of them here. Each case returns a binding
   * or throws, so control never falls through to the following label.
   */
  private ViewDataBinding bindSecondGroup(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch (internalId) {
      // faq_item, at 51, opens this block and returns FaqItemBinding2. Its tag literal must match
      // the layout name exactly, including the trailing _0.
      case  LAYOUT_FAQITEM:
      if ("layout/faq_item_0".equals(tag)) {
        return new FaqItemBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for faq_item is invalid. Received: " + tag);
      // fashion_filter_fragment yields FilterBindingImpl. The filter_group_selection_view case at
      // 54 returns FilterBinding, a different class, so code handling either layout must cast to
      // the one named in its own case.
      case  LAYOUT_FASHIONFILTERFRAGMENT:
      if ("layout/fashion_filter_fragment_0".equals(tag)) {
        return new FilterBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fashion_filter_fragment is invalid. Received: " + tag);
      case  LAYOUT_FILTERBOTTOMVIEW:
      if ("layout/filter_bottom_view_0".equals(tag)) {
        return new FilterBottomViewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for filter_bottom_view is invalid. Received: " + tag);
      // FilterBinding here and FilterBindingImpl at 52 are both built in this method. Which layout
      // gets which class is decided only by these two cases, so swapping the layout files would
      // also require swapping the returned classes.
      case  LAYOUT_FILTERGROUPSELECTIONVIEW:
      if ("layout/filter_group_selection_view_0".equals(tag)) {
        return new FilterBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for filter_group_selection_view is invalid. Received: " + tag);
      case  LAYOUT_FOOTERLINKROW:
      if ("layout/footer_link_row_0".equals(tag)) {
        return new FooterLinkRowBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for footer_link_row is invalid. Received: " + tag);
      case  LAYOUT_FORGOTPASSWORDV1:
      if ("layout/forgot_password_v1_0".equals(tag)) {
        return new ForgotPasswordV1Binding(component, view);
      }
      throw new IllegalArgumentException("The tag for forgot_password_v1 is invalid. Received: " + tag);
      case  LAYOUT_FORGOTPASSWORDV2:
      if ("layout/forgot_password_v2_0".equals(tag)) {
        return new ForgotPasswordV2Binding(component, view);
      }
      throw new IllegalArgumentException("The tag for forgot_password_v2 is invalid. Received: " + tag);
      // The tag literal repeats the fraagment_pharma_checkout spelling used for the resource key
      // in the static block. The binding class built for it is CheckoutSmeBinding2.
      case  LAYOUT_FRAGMENTPHARMACHECKOUT:
      if ("layout/fraagment_pharma_checkout_0".equals(tag)) {
        return new CheckoutSmeBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for fraagment_pharma_checkout is invalid. Received: " + tag);
      // fragment_add_addresspage is bound to SearchFormBinding, while fragment_edit_address_page
      // at 63 gets FragmentEditAddressPageBinding. Adding and editing an address therefore use two
      // different binding types.
      case  LAYOUT_FRAGMENTADDADDRESSPAGE:
      if ("layout/fragment_add_addresspage_0".equals(tag)) {
        return new SearchFormBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_add_addresspage is invalid. Received: " + tag);
      // fragment_cart returns FragmentCartBinding2, and the related delete dialog at 61 returns
      // FragmentCartItemDeleteDialogBinding2. Both are handled in this group.
      case  LAYOUT_FRAGMENTCART:
      if ("layout/fragment_cart_0".equals(tag)) {
        return new FragmentCartBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTCARTITEMDELETEDIALOG:
      if ("layout/fragment_cart_item_delete_dialog_0".equals(tag)) {
        return new FragmentCartItemDeleteDialogBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_cart_item_delete_dialog is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTCOMPANYINFO:
      if ("layout/fragment_company_info_0".equals(tag)) {
        return new FragmentCompanyInfoBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_company_info is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTEDITADDRESSPAGE:
      if ("layout/fragment_edit_address_page_0".equals(tag)) {
        return new FragmentEditAddressPageBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_edit_address_page is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTFOOTER:
      if ("layout/fragment_footer_0".equals(tag)) {
        return new FragmentFooterBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_footer is invalid. Received: " + tag);
      // fragment_notification_page is bound to NotificationListBindingImpl. The notification rows
      // view_holder_notification_cell and its v2 at 156 and 157 are handled in bindFourthGroup.
      case  LAYOUT_FRAGMENTNOTIFICATIONPAGE:
      if ("layout/fragment_notification_page_0".equals(tag)) {
        return new NotificationListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_notification_page is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTORDERS:
      if ("layout/fragment_orders_0".equals(tag)) {
        return new FragmentOrdersBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
      // fragment_past_items_page returns ContainerBinding. Callers of this layout get that type
      // and nothing named after the page.
      case  LAYOUT_FRAGMENTPASTITEMSPAGE:
      if ("layout/fragment_past_items_page_0".equals(tag)) {
        return new ContainerBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_past_items_page is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTPRECHECKOUT:
      if ("layout/fragment_pre_checkout_0".equals(tag)) {
        return new FragmentPreCheckoutBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_pre_checkout is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTWISHLISTPAGE:
      if ("layout/fragment_wish_list_page_0".equals(tag)) {
        return new WishListPageBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_wish_list_page is invalid. Received: " + tag);
      // header_layout_v1 yields HeaderLayoutV1Binding2, while header_layout_v2 in the next case
      // yields DynamicPageSearchBinding. The two header versions do not share a binding class.
      case  LAYOUT_HEADERLAYOUTV1:
      if ("layout/header_layout_v1_0".equals(tag)) {
        return new HeaderLayoutV1Binding2(component, view);
      }
      throw new IllegalArgumentException("The tag for header_layout_v1 is invalid. Received: " + tag);
      // header_layout_v2 is bound to DynamicPageSearchBinding. Any screen inflating this header
      // through data binding has to declare that type.
      case  LAYOUT_HEADERLAYOUTV2:
      if ("layout/header_layout_v2_0".equals(tag)) {
        return new DynamicPageSearchBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for header_layout_v2 is invalid. Received: " + tag);
      // image_viewer_cell returns HeaderTitleBinding. activity_image_viewer, at 11 in the first
      // group, returns BindingAdapters, so the two image viewer layouts use unrelated classes.
      case  LAYOUT_IMAGEVIEWERCELL:
      if ("layout/image_viewer_cell_0".equals(tag)) {
        return new HeaderTitleBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for image_viewer_cell is invalid. Received: " + tag);
      // items_in_order_container_v2, at 73, gets its own named class. The row layout
      // view_holder_items_in_order_v2 at 151 is bound to OrderItemBinding6 in bindFourthGroup.
      case  LAYOUT_ITEMSINORDERCONTAINERV2:
      if ("layout/items_in_order_container_v2_0".equals(tag)) {
        return new ItemsInOrderContainerV2Binding(component, view);
      }
      throw new IllegalArgumentException("The tag for items_in_order_container_v2 is invalid. Received: " + tag);
      case  LAYOUT_LABELFREESHIPPINGLAYOUT:
      if ("layout/label_free_shipping_layout_0".equals(tag)) {
        return new LabelFreeShippingLayoutBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for label_free_shipping_layout is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTPRICESORT:
      if ("layout/layout_price_sort_0".equals(tag)) {
        return new LayoutPriceSortBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_price_sort is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTSAVEDCARD:
      if ("layout/layout_saved_card_0".equals(tag)) {
        return new HyperpayCardBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_saved_card is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTSORT:
      if ("layout/layout_sort_0".equals(tag)) {
        return new LayoutSortBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_sort is invalid. Received: " + tag);
      // locate_us returns PickupLocationBindingImpl. Pickup-related layouts elsewhere are
      // activity_change_pickup_location_page at 5 and view_holder_pickup_location at 169, each
      // with a class named after its layout.
      case  LAYOUT_LOCATEUS:
      if ("layout/locate_us_0".equals(tag)) {
        return new PickupLocationBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for locate_us is invalid. Received: " + tag);
      case  LAYOUT_MYACCOUNTPAGEV1:
      if ("layout/my_account_page_v1_0".equals(tag)) {
        return new MyAccountPageV1Binding(component, view);
      }
      throw new IllegalArgumentException("The tag for my_account_page_v1 is invalid. Received: " + tag);
      // my_account_page_v2 is bound to CustomerDetailBinding, while my_account_page_v1 in the
      // previous case keeps MyAccountPageV1Binding. Switching a screen between the two versions
      // also switches the binding type it receives.
      case  LAYOUT_MYACCOUNTPAGEV2:
      if ("layout/my_account_page_v2_0".equals(tag)) {
        return new CustomerDetailBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for my_account_page_v2 is invalid. Received: " + tag);
      case  LAYOUT_NOORDERSLAYOUT:
      if ("layout/no_orders_layout_0".equals(tag)) {
        return new NoOrdersLayoutBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for no_orders_layout is invalid. Received: " + tag);
      // order_address_layout returns OrderAddressLayoutBinding2.
      // view_holder_order_address_layout_v2 at 158 returns OrderSummaryBinding, so the two address
      // layouts do not share a class.
      case  LAYOUT_ORDERADDRESSLAYOUT:
      if ("layout/order_address_layout_0".equals(tag)) {
        return new OrderAddressLayoutBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for order_address_layout is invalid. Received: " + tag);
      case  LAYOUT_ORDERCOMMENTSLAYOUT:
      if ("layout/order_comments_layout_0".equals(tag)) {
        return new OrderCommentsLayoutBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for order_comments_layout is invalid. Received: " + tag);
      // order_header_layout yields OrderItemBinding3. The OrderItemBinding family is spread out:
      // the plain class serves 134, 4 serves 136, 5 serves 150 and 6 serves 151, all covered by
      // the third and fourth groups.
      case  LAYOUT_ORDERHEADERLAYOUT:
      if ("layout/order_header_layout_0".equals(tag)) {
        return new OrderItemBinding3(component, view);
      }
      throw new IllegalArgumentException("The tag for order_header_layout is invalid. Received: " + tag);
      case  LAYOUT_ORDERPOPUPV2:
      if ("layout/order_pop_up_v2_0".equals(tag)) {
        return new OrderPopUpV2Binding(component, view);
      }
      throw new IllegalArgumentException("The tag for order_pop_up_v2 is invalid. Received: " + tag);
      case  LAYOUT_ORDERSTATUSLAYOUT:
      if ("layout/order_status_layout_0".equals(tag)) {
        return new OrderStatusLayoutBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for order_status_layout is invalid. Received: " + tag);
      // order_summary_layout gets OrderSummaryLayoutBinding. That is a different class from
      // OrderSummaryBinding, which bindFourthGroup creates for
      // view_holder_order_address_layout_v2.
      case  LAYOUT_ORDERSUMMARYLAYOUT:
      if ("layout/order_summary_layout_0".equals(tag)) {
        return new OrderSummaryLayoutBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for order_summary_layout is invalid. Received: " + tag);
      case  LAYOUT_PAYMENTCARDLAYOUT:
      if ("layout/payment_card_layout_0".equals(tag)) {
        return new PaymentCardLayoutBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for payment_card_layout is invalid. Received: " + tag);
      // payment_detail_container_v2 is bound to PaymentDetailBinding2.
      // view_holder_payment_detail_row at 163 returns PaymentDetailBinding, and its v2 at 164
      // returns OrderPaymentBinding.
      case  LAYOUT_PAYMENTDETAILCONTAINERV2:
      if ("layout/payment_detail_container_v2_0".equals(tag)) {
        return new PaymentDetailBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for payment_detail_container_v2 is invalid. Received: " + tag);
      case  LAYOUT_PHARMAADDADDRESSPOPUP:
      if ("layout/pharma_add_address_popup_0".equals(tag)) {
        return new PharmaAddAddressPopupBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for pharma_add_address_popup is invalid. Received: " + tag);
      // pharma_change_address_popup returns AddressListBindingImpl. view_holder_address_list at
      // 109 returns ViewHolderAddressListBinding, so the popup and the list row use separate
      // types.
      case  LAYOUT_PHARMACHANGEADDRESSPOPUP:
      if ("layout/pharma_change_address_popup_0".equals(tag)) {
        return new AddressListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for pharma_change_address_popup is invalid. Received: " + tag);
      case  LAYOUT_PRESCRIPTIONDETAILCONTAINER:
      if ("layout/prescription_detail_container_0".equals(tag)) {
        return new PrescriptionDetailContainerBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for prescription_detail_container is invalid. Received: " + tag);
      // reschedule_dialog yields RescheduleBinding. Its tag literal is checked with the same
      // equals rule as every other case.
      case  LAYOUT_RESCHEDULEDIALOG:
      if ("layout/reschedule_dialog_0".equals(tag)) {
        return new RescheduleBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for reschedule_dialog is invalid. Received: " + tag);
      case  LAYOUT_SEARCHPAGEFRAGMENT:
      if ("layout/search_page_fragment_0".equals(tag)) {
        return new SearchPageFragmentBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for search_page_fragment is invalid. Received: " + tag);
      // select_address_dialog_v2 is bound to LocationSearchBinding. select_location_view in the
      // next case keeps a class named after its layout.
      case  LAYOUT_SELECTADDRESSDIALOGV2:
      if ("layout/select_address_dialog_v2_0".equals(tag)) {
        return new LocationSearchBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for select_address_dialog_v2 is invalid. Received: " + tag);
      case  LAYOUT_SELECTLOCATIONVIEW:
      if ("layout/select_location_view_0".equals(tag)) {
        return new SelectLocationViewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for select_location_view is invalid. Received: " + tag);
      // sign_in_v1 returns LoginFormBinding, while sign_in_v2 returns SignInV2Binding and
      // activity_sign_in, at 18, returns ActivitySignInBinding. Three sign-in layouts means three
      // distinct binding types.
      case  LAYOUT_SIGNINV1:
      if ("layout/sign_in_v1_0".equals(tag)) {
        return new LoginFormBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for sign_in_v1 is invalid. Received: " + tag);
      case  LAYOUT_SIGNINV2:
      if ("layout/sign_in_v2_0".equals(tag)) {
        return new SignInV2Binding(component, view);
      }
      throw new IllegalArgumentException("The tag for sign_in_v2 is invalid. Received: " + tag);
      case  LAYOUT_SIGNUPPAGEV1:
      if ("layout/signup_page_v1_0".equals(tag)) {
        return new SignupPageV1Binding(component, view);
      }
      throw new IllegalArgumentException("The tag for signup_page_v1 is invalid. Received: " + tag);
      // signup_page_v2, at 100, is the last case of this block, since (100 - 1) / 50 = 1. The next
      // number, 101, is bound in bindThirdGroup.
      case  LAYOUT_SIGNUPPAGEV2:
      if ("layout/signup_page_v2_0".equals(tag)) {
        return new SignupPageV2Binding(component, view);
      }
      throw new IllegalArgumentException("The tag for signup_page_v2 is invalid. Received: " + tag);
    }
    // Reached only for a number outside 51 to 100, which getDataBinder's group arithmetic never
    // produces for this method.
    return null;
  }

  /**
   * Binds internal numbers 101 to 150. (101 - 1) / 50 and (150 - 1) / 50 both give 2. As in the
   * other groups, each case ends in a return or a throw, never in a fall-through.
   */
  private ViewDataBinding bindThirdGroup(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch (internalId) {
      // single_page_activity, at 101, is the first case here. Its tag must read
      // layout/single_page_activity_0 exactly.
      case  LAYOUT_SINGLEPAGEACTIVITY:
      if ("layout/single_page_activity_0".equals(tag)) {
        return new SinglePageBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for single_page_activity is invalid. Received: " + tag);
      // social_media_block returns ShareLinksBinding. Code inflating this block must expect that
      // type.
      case  LAYOUT_SOCIALMEDIABLOCK:
      if ("layout/social_media_block_0".equals(tag)) {
        return new ShareLinksBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for social_media_block is invalid. Received: " + tag);
      // tm_cart_item_cell keeps its own name in TmCartItemCellBinding. The other cart rows get
      // CartItemViewBinding (125), CartItemBinding (127), CartItemDetailBinding (128) and
      // CartItemBinding2 (115).
      case  LAYOUT_TMCARTITEMCELL:
      if ("layout/tm_cart_item_cell_0".equals(tag)) {
        return new TmCartItemCellBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for tm_cart_item_cell is invalid. Received: " + tag);
      // toolbar_content is bound to SearchPageBindingImpl. That type differs from the search page
      // layouts' SearchPageBinding2 and SearchPageFragmentBinding.
      case  LAYOUT_TOOLBARCONTENT:
      if ("layout/toolbar_content_0".equals(tag)) {
        return new SearchPageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for toolbar_content is invalid. Received: " + tag);
      case  LAYOUT_UPLOADPRESCRIPTIONPOPUP:
      if ("layout/upload_prescription_popup_0".equals(tag)) {
        return new UploadPrescriptionPopupBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for upload_prescription_popup is invalid. Received: " + tag);
      // variant_selection_row_view returns ProductDetailBinding. ProductDetailBinding2 and
      // ProductDetailBinding3 go to view_holder_product_cell and view_holder_product_detail at 173
      // and 174, while view_holder_variant_cell at 186 gets VariantItemBinding.
      case  LAYOUT_VARIANTSELECTIONROWVIEW:
      if ("layout/variant_selection_row_view_0".equals(tag)) {
        return new ProductDetailBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for variant_selection_row_view is invalid. Received: " + tag);
      case  LAYOUT_VERIFYPASSWORDV2:
      if ("layout/verify_password_v2_0".equals(tag)) {
        return new VerifyPasswordV2Binding(component, view);
      }
      throw new IllegalArgumentException("The tag for verify_password_v2 is invalid. Received: " + tag);
      // view_holder_account_menu_item yields AccountMenuItemBinding. Its companion
      // view_holder_contact_us_menu_item at 119 yields ContactUsMenuItemBinding.
      case  LAYOUT_VIEWHOLDERACCOUNTMENUITEM:
      if ("layout/view_holder_account_menu_item_0".equals(tag)) {
        return new AccountMenuItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_account_menu_item is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERADDRESSLIST:
      if ("layout/view_holder_address_list_0".equals(tag)) {
        return new ViewHolderAddressListBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_address_list is invalid. Received: " + tag);
      // view_holder_banner_with_button returns BannerButtonBinding. The two related banner layouts
      // that follow keep class names that match their layouts.
      case  LAYOUT_VIEWHOLDERBANNERWITHBUTTON:
      if ("layout/view_holder_banner_with_button_0".equals(tag)) {
        return new BannerButtonBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_banner_with_button is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERBANNERWITHMULTIPLEBUTTONS:
      if ("layout/view_holder_banner_with_multiple_buttons_0".equals(tag)) {
        return new ViewHolderBannerWithMultipleButtonsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_banner_with_multiple_buttons is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERBANNERWITHTEXT:
      if ("layout/view_holder_banner_with_text_0".equals(tag)) {
        return new ViewHolderBannerWithTextBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_banner_with_text is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERBRANDLISTING:
      if ("layout/view_holder_brand_listing_0".equals(tag)) {
        return new ViewHolderBrandListingBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_brand_listing is invalid. Received: " + tag);
      // view_holder_card is bound to CardItemBinding. Its tag literal ends in view_holder_card_0,
      // the only string that passes here.
      case  LAYOUT_VIEWHOLDERCARD:
      if ("layout/view_holder_card_0".equals(tag)) {
        return new CardItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_card is invalid. Received: " + tag);
      // view_holder_cart_item_cell returns CartItemBinding2. The fashion cart rows at 127 and 128
      // return CartItemBinding and CartItemDetailBinding, so similar cell layouts use three
      // different classes.
      case  LAYOUT_VIEWHOLDERCARTITEMCELL:
      if ("layout/view_holder_cart_item_cell_0".equals(tag)) {
        return new CartItemBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_cart_item_cell is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERCATEGORY:
      if ("layout/view_holder_category_0".equals(tag)) {
        return new ViewHolderCategoryBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_category is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERCHANGEADDRESSCELL:
      if ("layout/view_holder_change_address_cell_0".equals(tag)) {
        return new ViewHolderChangeAddressCellBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_change_address_cell is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERCOLLECTIONHEADER:
      if ("layout/view_holder_collection_header_0".equals(tag)) {
        return new ViewHolderCollectionHeaderBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_collection_header is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERCONTACTUSMENUITEM:
      if ("layout/view_holder_contact_us_menu_item_0".equals(tag)) {
        return new ContactUsMenuItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_contact_us_menu_item is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERCOUPONVIEW:
      if ("layout/view_holder_coupon_view_0".equals(tag)) {
        return new ViewHolderCouponViewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_coupon_view is invalid. Received: " + tag);
      // view_holder_delivery_address yields AddressItemBinding, while the v2 in the next case
      // yields ViewHolderDeliveryAddressV2Binding. The two address rows do not share a type.
      case  LAYOUT_VIEWHOLDERDELIVERYADDRESS:
      if ("layout/view_holder_delivery_address_0".equals(tag)) {
        return new AddressItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_delivery_address is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERDELIVERYADDRESSV2:
      if ("layout/view_holder_delivery_address_v2_0".equals(tag)) {
        return new ViewHolderDeliveryAddressV2Binding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_delivery_address_v2 is invalid. Received: " + tag);
      // view_holder_delivery_date returns DeliveryDayBinding2. The SME delivery date row at 179
      // returns ViewHolderSmeDeliveryDateBinding from bindFourthGroup.
      case  LAYOUT_VIEWHOLDERDELIVERYDATE:
      if ("layout/view_holder_delivery_date_0".equals(tag)) {
        return new DeliveryDayBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_delivery_date is invalid. Received: " + tag);
      // view_holder_delivery_slot is bound to DeliverySlotBinding. The pharma slot at 166 and the
      // SME slot at 180 return ViewHolderPharmaDeliverySlotBinding and DeliveryTimeBinding2.
      case  LAYOUT_VIEWHOLDERDELIVERYSLOT:
      if ("layout/view_holder_delivery_slot_0".equals(tag)) {
        return new DeliverySlotBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_delivery_slot is invalid. Received: " + tag);
      // view_holder_dropped_item_cell returns CartItemViewBinding. The surrounding dialog,
      // dropped_items_dialog at 44, is bound in bindFirstGroup.
      case  LAYOUT_VIEWHOLDERDROPPEDITEMCELL:
      if ("layout/view_holder_dropped_item_cell_0".equals(tag)) {
        return new CartItemViewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_dropped_item_cell is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERFASHIONADDRESSESCELL:
      if ("layout/view_holder_fashion_addresses_cell_0".equals(tag)) {
        return new ViewHolderFashionAddressesCellBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_fashion_addresses_cell is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERFASHIONCARTITEM:
      if ("layout/view_holder_fashion_cart_item_0".equals(tag)) {
        return new CartItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_fashion_cart_item is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERFASHIONCARTITEMCELL:
      if ("layout/view_holder_fashion_cart_item_cell_0".equals(tag)) {
        return new CartItemDetailBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_fashion_cart_item_cell is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERFASHIONCATEGORYLISTINGCELL:
      if ("layout/view_holder_fashion_category_listing_cell_0".equals(tag)) {
        return new ViewHolderFashionCategoryListingCellBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_fashion_category_listing_cell is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERFASHIONCOLLECTIONHEADER:
      if ("layout/view_holder_fashion_collection_header_0".equals(tag)) {
        return new ViewHolderFashionCollectionHeaderBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_fashion_collection_header is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERFASHIONFILTERBRANDCELL:
      if ("layout/view_holder_fashion_filter_brand_cell_0".equals(tag)) {
        return new ViewHolderFashionFilterBrandCellBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_fashion_filter_brand_cell is invalid. Received: " + tag);
      // view_holder_fashion_filter_category_cell returns CheckBoxItemBinding. The brand cell just
      // before keeps its own name, so the two filter cells give different types.
      case  LAYOUT_VIEWHOLDERFASHIONFILTERCATEGORYCELL:
      if ("layout/view_holder_fashion_filter_category_cell_0".equals(tag)) {
        return new CheckBoxItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_fashion_filter_category_cell is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERFASHIONHOMECATEGORY:
      if ("layout/view_holder_fashion_home_category_0".equals(tag)) {
        return new ViewHolderFashionHomeCategoryBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_fashion_home_category is invalid. Received: " + tag);
      // view_holder_fashion_order_cell yields OrderItemBinding. view_holder_order_cell and
      // view_holder_tm_order_cell at 159 and 185 keep classes named after their layouts.
      case  LAYOUT_VIEWHOLDERFASHIONORDERCELL:
      if ("layout/view_holder_fashion_order_cell_0".equals(tag)) {
        return new OrderItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_fashion_order_cell is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERFASHIONORDERDETAILHEADER:
      if ("layout/view_holder_fashion_order_detail_header_0".equals(tag)) {
        return new ViewHolderFashionOrderDetailHeaderBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_fashion_order_detail_header is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERFASHIONORDERDETAILITEMS:
      if ("layout/view_holder_fashion_order_detail_items_0".equals(tag)) {
        return new OrderItemBinding4(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_fashion_order_detail_items is invalid. Received: " + tag);
      // view_holder_fashion_page_header returns SortFilterBinding. view_holder_page_header at 162
      // returns PriceFilterBinding, so the two page headers differ in type.
      case  LAYOUT_VIEWHOLDERFASHIONPAGEHEADER:
      if ("layout/view_holder_fashion_page_header_0".equals(tag)) {
        return new SortFilterBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_fashion_page_header is invalid. Received: " + tag);
      // view_holder_fashion_product_cell and view_holder_fashion_product_detail in the next case
      // return ProductDetailItemBinding and ProductDetailItemBinding2. Both are distinct from the
      // ProductDetailBinding classes used elsewhere.
      case  LAYOUT_VIEWHOLDERFASHIONPRODUCTCELL:
      if ("layout/view_holder_fashion_product_cell_0".equals(tag)) {
        return new ProductDetailItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_fashion_product_cell is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERFASHIONPRODUCTDETAIL:
      if ("layout/view_holder_fashion_product_detail_0".equals(tag)) {
        return new ProductDetailItemBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_fashion_product_detail is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERFASHIONSUBCATEGORYUNDERSUBCATEGORYCELL:
      if ("layout/view_holder_fashion_subcategory_under_subcategory_cell_0".equals(tag)) {
        return new ViewHolderFashionSubcategoryUnderSubcategoryCellBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_fashion_subcategory_under_subcategory_cell is invalid. Received: " + tag);
      // view_holder_fashion_wishlist_cell returns WishListItemBinding2, while
      // view_holder_wishlist_item_cell at 187 returns WishListItemBinding.
      case  LAYOUT_VIEWHOLDERFASHIONWISHLISTCELL:
      if ("layout/view_holder_fashion_wishlist_cell_0".equals(tag)) {
        return new WishListItemBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_fashion_wishlist_cell is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERFILTERSELECTIONVIEW:
      if ("layout/view_holder_filter_selection_view_0".equals(tag)) {
        return new ViewHolderFilterSelectionViewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_filter_selection_view is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERFILTERSORT:
      if ("layout/view_holder_filter_sort_0".equals(tag)) {
        return new ViewHolderFilterSortBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_filter_sort is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERFIRSTINVOICEITEM:
      if ("layout/view_holder_first_invoice_item_0".equals(tag)) {
        return new ViewHolderFirstInvoiceItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_first_invoice_item is invalid. Received: " + tag);
      // view_holder_gap is bound to DividerBinding. Any adapter inflating the gap row through data
      // binding receives that type.
      case  LAYOUT_VIEWHOLDERGAP:
      if ("layout/view_holder_gap_0".equals(tag)) {
        return new DividerBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_gap is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERHEADER:
      if ("layout/view_holder_header_0".equals(tag)) {
        return new ViewHolderHeaderBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_header is invalid. Received: " + tag);
      // view_holder_home_category returns CategoryCardBinding. The pharma home category at 167
      // returns CategoryItemBinding, and the fashion home category at 133 keeps its own name.
      case  LAYOUT_VIEWHOLDERHOMECATEGORY:
      if ("layout/view_holder_home_category_0".equals(tag)) {
        return new CategoryCardBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_home_category is invalid. Received: " + tag);
      // view_holder_home_pharma_grid_container yields ProductListBinding. Its tag is checked like
      // every other.
      case  LAYOUT_VIEWHOLDERHOMEPHARMAGRIDCONTAINER:
      if ("layout/view_holder_home_pharma_grid_container_0".equals(tag)) {
        return new ProductListBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_home_pharma_grid_container is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERIMAGEWITHTEXT:
      if ("layout/view_holder_image_with_text_0".equals(tag)) {
        return new ViewHolderImageWithTextBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_image_with_text is invalid. Received: " + tag);
      // view_holder_invoice_items, at 150, closes this block and returns OrderItemBinding5.
      // view_holder_first_invoice_item at 144 keeps a class named after its layout.
      case  LAYOUT_VIEWHOLDERINVOICEITEMS:
      if ("layout/view_holder_invoice_items_0".equals(tag)) {
        return new OrderItemBinding5(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_invoice_items is invalid. Received: " + tag);
    }
    // Returned only for numbers outside 101 to 150, which getDataBinder does not send to this
    // method.
    return null;
  }

  /**
   * Binds internal numbers 151 to 191. The block could hold up to 200, because (200 - 1) / 50 is
   * still 3. The cases follow the same return-or-throw pattern as the other groups.
   */
  private ViewDataBinding bindFourthGroup(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch (internalId) {
      // view_holder_items_in_order_v2, at 151, opens this block with OrderItemBinding6.
      // items_in_order_container_v2 at 73 is bound in bindSecondGroup.
      case  LAYOUT_VIEWHOLDERITEMSINORDERV2:
      if ("layout/view_holder_items_in_order_v2_0".equals(tag)) {
        return new OrderItemBinding6(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_items_in_order_v2 is invalid. Received: " + tag);
      // view_holder_know_how returns TitleImageItemBinding. Its tag must be exactly
      // layout/view_holder_know_how_0.
      case  LAYOUT_VIEWHOLDERKNOWHOW:
      if ("layout/view_holder_know_how_0".equals(tag)) {
        return new TitleImageItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_know_how is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERMAINBRAND:
      if ("layout/view_holder_main_brand_0".equals(tag)) {
        return new ViewHolderMainBrandBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_main_brand is invalid. Received: " + tag);
      // view_holder_my_orders_filter is bound to FilterSpinnerBinding. The name differs from the
      // filter classes used for the fashion filter layouts.
      case  LAYOUT_VIEWHOLDERMYORDERSFILTER:
      if ("layout/view_holder_my_orders_filter_0".equals(tag)) {
        return new FilterSpinnerBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_my_orders_filter is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERNOPRODUCTS:
      if ("layout/view_holder_no_products_0".equals(tag)) {
        return new ViewHolderNoProductsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_no_products is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERNOTIFICATIONCELL:
      if ("layout/view_holder_notification_cell_0".equals(tag)) {
        return new ViewHolderNotificationCellBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_notification_cell is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERNOTIFICATIONCELLV2:
      if ("layout/view_holder_notification_cell_v2_0".equals(tag)) {
        return new ViewHolderNotificationCellV2Binding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_notification_cell_v2 is invalid. Received: " + tag);
      // view_holder_order_address_layout_v2 returns OrderSummaryBinding. order_summary_layout at
      // 87 returns OrderSummaryLayoutBinding, a separate class.
      case  LAYOUT_VIEWHOLDERORDERADDRESSLAYOUTV2:
      if ("layout/view_holder_order_address_layout_v2_0".equals(tag)) {
        return new OrderSummaryBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_order_address_layout_v2 is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERORDERCELL:
      if ("layout/view_holder_order_cell_0".equals(tag)) {
        return new ViewHolderOrderCellBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_order_cell is invalid. Received: " + tag);
      // view_holder_order_state returns ProductStatusBinding, and view_holder_order_status_cell in
      // the next case returns OrderActionsBinding. order_status_layout at 86 keeps
      // OrderStatusLayoutBinding.
      case  LAYOUT_VIEWHOLDERORDERSTATE:
      if ("layout/view_holder_order_state_0".equals(tag)) {
        return new ProductStatusBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_order_state is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERORDERSTATUSCELL:
      if ("layout/view_holder_order_status_cell_0".equals(tag)) {
        return new OrderActionsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_order_status_cell is invalid. Received: " + tag);
      // view_holder_page_header is bound to PriceFilterBinding. view_holder_price_filter at 172
      // returns ViewHolderPriceFilterBinding, so these two are not interchangeable.
      case  LAYOUT_VIEWHOLDERPAGEHEADER:
      if ("layout/view_holder_page_header_0".equals(tag)) {
        return new PriceFilterBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_page_header is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERPAYMENTDETAILROW:
      if ("layout/view_holder_payment_detail_row_0".equals(tag)) {
        return new PaymentDetailBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_payment_detail_row is invalid. Received: " + tag);
      // view_holder_payment_detail_row_v2 returns OrderPaymentBinding, while the row without v2 in
      // the previous case returns PaymentDetailBinding.
      case  LAYOUT_VIEWHOLDERPAYMENTDETAILROWV2:
      if ("layout/view_holder_payment_detail_row_v2_0".equals(tag)) {
        return new OrderPaymentBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_payment_detail_row_v2 is invalid. Received: " + tag);
      // view_holder_pharma_brand returns BrandCardBinding. The other brand rows return
      // BrandItemBinding (184) and ViewHolderMainBrandBinding (153), and view_holder_brand_listing
      // at 113 has its own class too.
      case  LAYOUT_VIEWHOLDERPHARMABRAND:
      if ("layout/view_holder_pharma_brand_0".equals(tag)) {
        return new BrandCardBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_pharma_brand is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERPHARMADELIVERYSLOT:
      if ("layout/view_holder_pharma_delivery_slot_0".equals(tag)) {
        return new ViewHolderPharmaDeliverySlotBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_pharma_delivery_slot is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERPHARMAHOMECATEGORY:
      if ("layout/view_holder_pharma_home_category_0".equals(tag)) {
        return new CategoryItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_pharma_home_category is invalid. Received: " + tag);
      // view_holder_pharma_product_cell yields ProductItemBinding3. ProductItemBinding and
      // ProductItemBinding2 belong to the two search item rows at 175 and 176.
      case  LAYOUT_VIEWHOLDERPHARMAPRODUCTCELL:
      if ("layout/view_holder_pharma_product_cell_0".equals(tag)) {
        return new ProductItemBinding3(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_pharma_product_cell is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERPICKUPLOCATION:
      if ("layout/view_holder_pickup_location_0".equals(tag)) {
        return new ViewHolderPickupLocationBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_pickup_location is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERPRESCRIPTIONIMAGES:
      if ("layout/view_holder_prescription_images_0".equals(tag)) {
        return new ViewHolderPrescriptionImagesBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_prescription_images is invalid. Received: " + tag);
      // view_holder_price_details_layout_v2 is bound to OrderPriceDetailBinding. Code using this
      // row must declare that type.
      case  LAYOUT_VIEWHOLDERPRICEDETAILSLAYOUTV2:
      if ("layout/view_holder_price_details_layout_v2_0".equals(tag)) {
        return new OrderPriceDetailBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_price_details_layout_v2 is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERPRICEFILTER:
      if ("layout/view_holder_price_filter_0".equals(tag)) {
        return new ViewHolderPriceFilterBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_price_filter is invalid. Received: " + tag);
      // view_holder_product_cell returns ProductDetailBinding2, and view_holder_product_detail in
      // the next case returns ProductDetailBinding3. The plain ProductDetailBinding is built in
      // bindThirdGroup for variant_selection_row_view.
      case  LAYOUT_VIEWHOLDERPRODUCTCELL:
      if ("layout/view_holder_product_cell_0".equals(tag)) {
        return new ProductDetailBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_product_cell is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERPRODUCTDETAIL:
      if ("layout/view_holder_product_detail_0".equals(tag)) {
        return new ProductDetailBinding3(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_product_detail is invalid. Received: " + tag);
      // The three search item rows at 175 to 177 return ProductItemBinding, ProductItemBinding2
      // and ProductCardBinding. An adapter that switches row layout must switch the expected class
      // with it.
      case  LAYOUT_VIEWHOLDERSEARCHITEM:
      if ("layout/view_holder_search_item_0".equals(tag)) {
        return new ProductItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_search_item is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERSEARCHITEMFASHION:
      if ("layout/view_holder_search_item_fashion_0".equals(tag)) {
        return new ProductItemBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_search_item_fashion is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERSEARCHITEMPHARMA:
      if ("layout/view_holder_search_item_pharma_0".equals(tag)) {
        return new ProductCardBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_search_item_pharma is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERSELECTADDRESSRADIOV2:
      if ("layout/view_holder_select_address_radio_v2_0".equals(tag)) {
        return new ViewHolderSelectAddressRadioV2Binding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_select_address_radio_v2 is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERSMEDELIVERYDATE:
      if ("layout/view_holder_sme_delivery_date_0".equals(tag)) {
        return new ViewHolderSmeDeliveryDateBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_sme_delivery_date is invalid. Received: " + tag);
      // view_holder_sme_delivery_slot returns DeliveryTimeBinding2. The SME delivery date row in
      // the previous case keeps a class named after its layout.
      case  LAYOUT_VIEWHOLDERSMEDELIVERYSLOT:
      if ("layout/view_holder_sme_delivery_slot_0".equals(tag)) {
        return new DeliveryTimeBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_sme_delivery_slot is invalid. Received: " + tag);
      // view_holder_sort_item_view is bound to SortItemBinding. layout_sort and layout_price_sort,
      // at 77 and 75, are handled in bindSecondGroup.
      case  LAYOUT_VIEWHOLDERSORTITEMVIEW:
      if ("layout/view_holder_sort_item_view_0".equals(tag)) {
        return new SortItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_sort_item_view is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERSUBCATEGORYLISTINGCELL:
      if ("layout/view_holder_sub_category_listing_cell_0".equals(tag)) {
        return new ViewHolderSubCategoryListingCellBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_sub_category_listing_cell is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERSUBSTITUTIONCELL:
      if ("layout/view_holder_substitution_cell_0".equals(tag)) {
        return new ViewHolderSubstitutionCellBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_substitution_cell is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERTMBRAND:
      if ("layout/view_holder_tm_brand_0".equals(tag)) {
        return new BrandItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_tm_brand is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERTMORDERCELL:
      if ("layout/view_holder_tm_order_cell_0".equals(tag)) {
        return new ViewHolderTmOrderCellBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_tm_order_cell is invalid. Received: " + tag);
      // view_holder_variant_cell returns VariantItemBinding. choose_variants_text_view at 37 gets
      // ChooseVariantsTextViewBinding.
      case  LAYOUT_VIEWHOLDERVARIANTCELL:
      if ("layout/view_holder_variant_cell_0".equals(tag)) {
        return new VariantItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_variant_cell is invalid. Received: " + tag);
      case  LAYOUT_VIEWHOLDERWISHLISTITEMCELL:
      if ("layout/view_holder_wishlist_item_cell_0".equals(tag)) {
        return new WishListItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_holder_wishlist_item_cell is invalid. Received: " + tag);
      // view_more keeps ViewMoreBinding. Its tag must equal layout/view_more_0.
      case  LAYOUT_VIEWMORE:
      if ("layout/view_more_0".equals(tag)) {
        return new ViewMoreBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_more is invalid. Received: " + tag);
      case  LAYOUT_VISIONFORGOTPASSWORD:
      if ("layout/vision_forgot_password_0".equals(tag)) {
        return new VisionForgotPasswordBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for vision_forgot_password is invalid. Received: " + tag);
      // vision_sign_up returns RegistrationBinding. The other sign-up layouts, activity_signup
      // (19) and signup_page_v1 and v2 (99, 100), each return their own named class.
      case  LAYOUT_VISIONSIGNUP:
      if ("layout/vision_sign_up_0".equals(tag)) {
        return new RegistrationBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for vision_sign_up is invalid. Received: " + tag);
      // write_to_us, at 191, is the highest case. (191 - 1) / 50 = 3 routes it here, so it is the
      // last registered layout this method must cover.
      case  LAYOUT_WRITETOUS:
      if ("layout/write_to_us_0".equals(tag)) {
        return new WriteToUsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for write_to_us is invalid. Received: " + tag);
    }
    // Reached only for numbers outside 151 to 191. getDataBinder never sends one, since it derives
    // the group from the same number.
    return null;
  }

  /**
   * Lists other mappers whose layouts this table does not cover, so the data binding runtime can
   * consult them too. The list is rebuilt on each call and holds two entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two add calls below. Adding a dependency only needs another
    // add; the list grows on its own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper from the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the Epoxy data binding module.
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single root view. An unregistered layout id returns null without touching the view.
   * A registered id with an untagged view throws RuntimeException, and a tag that does not match
   * the layout throws IllegalArgumentException from the group method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a layout id not put in the static block, and no internal
    // number is 0. For example, R.layout.view_more gives 188, while a layout from a dependency
    // library gives 0.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are dispatched. A 0 from a missing key skips straight to the null
    // return at the end.
    if(internalId > 0) {
      Object tag = view.getTag();
      // A registered layout with a null tag is rejected here, before any group method runs. This
      // is the only place the tag's presence is checked.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // ids start at 1, so shift by one before picking the group of 50
      switch((internalId - 1) / 50) {
        // Integer division gives 0 for 1 to 50: for example, 50 gives 49 / 50 = 0, and 51 gives 50
        // / 50 = 1 for the next case.
        case 0:  {
          return bindFirstGroup(component, view, internalId, tag);
        }
        case 1:  {
          return bindSecondGroup(component, view, internalId, tag);
        }
        case 2:  {
          return bindThirdGroup(component, view, internalId, tag);
        }
        // 151 to 191 land here, since 150 / 50 = 3 and 190 / 50 = 3. A number above 200 would
        // compute 4 and match no case.
        case 3:  {
          return bindFourthGroup(component, view, internalId, tag);
        }
      }
    }
    // Returned for unregistered layout ids, and also for any computed group above 3. That null
    // lets a caller that holds several mappers try another one.
    return null;
  }

  /**
   * Overload taking an array of root views. A null or empty array returns null before the layout
   * table is consulted.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload. Only views[0] is inspected afterward, and the
    // empty-array check above guarantees that index exists.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      Object tag = views[0].getTag();
      // For a registered layout, a first view without a tag raises RuntimeException, matching the
      // single-view overload's message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
