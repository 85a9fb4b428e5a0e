/*
 * Binds model values such as prices, orders, addresses, delivery slots, catalog items and payment
 * details onto Android views: text, spans, colours, images, visibility, tabs, spinners and Epoxy
 * lists. Nearly every text method checks RegionConfig.isArabic() and then the theme flags in
 * config. It then picks either a localized resource string formatted through the numbers_int or
 * numbers_double resources, or a plain concatenation of the configured currency symbol and
 * PriceFormatter output. The four constructor fields are the only shared state and are only read
 * after construction; the language from languageManager sets the Locale of every SimpleDateFormat
 * and chooses currency and header labels. Images load through Glide with the generic placeholder
 * as both loading and error drawable unless a method supplies its own, and several methods reuse
 * others, such as the wallet and gift card amounts rendering through setPriceText.
 */
package com.raltedor.platformapplication.bindings;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.google.android.material.tabs.TabLayout;
import com.synnapps.carouselview.CarouselView;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.FashionSubcategoryUnderSubcategoryCellBindingModel_;
import com.raltedor.platformapplication.SubCategoryListingCellBindingModel_;
import com.raltedor.platformapplication.VariantCellBindingModel_;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.base.configurations.RegionConfig;
import com.raltedor.platformapplication.base.configurations.ZSLocale;
import com.raltedor.platformapplication.storage.local.prefs.AnalyticsTracker;
import com.raltedor.platformapplication.features.account.ui.AccountPage;
import com.raltedor.platformapplication.features.category.ui.CategoryListingFragment;
import com.raltedor.platformapplication.features.checkout.data.ConsultationType;
import com.raltedor.platformapplication.features.checkout.data.DeliveryDay;
import com.raltedor.platformapplication.features.checkout.data.DeliveryTime;
import com.raltedor.platformapplication.features.checkout.viewmodel.CheckoutSmeViewModel;
import com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivity;
import com.raltedor.platformapplication.features.order.data.DeliveryType;
import com.raltedor.platformapplication.features.order.data.MOrder;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.order.data.OrderItem;
import com.raltedor.platformapplication.features.payment.data.PaymentDetail;
import com.raltedor.platformapplication.features.payment.data.PaymentType;
import com.raltedor.platformapplication.features.widget.productcollection.ui.DropDownSpinnerAdapter;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.features.widget.productdetail.data.MItem;
import com.raltedor.platformapplication.features.widget.productdetail.ui.ImageViewerActivity;
import com.raltedor.platformapplication.listeners.DoneClickListener;
import com.raltedor.platformapplication.listeners.VariantClickListener;
import com.raltedor.platformapplication.model.AppTheme;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;
import com.raltedor.platformapplication.repository.db.room.entity.Category;
import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;
import com.raltedor.platformapplication.repository.db.room.entity.WishListItem;
import com.raltedor.platformapplication.view.AppView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only the collaborators passed to the constructor and never writes to them afterwards, so
 * one instance can bind any number of views without carrying state from one bind to the next.
 */
public class ViewBindings {

    /**
     * Source of the current app language: its code builds the Locale for every date format here,
     * and its value picks the currency label, the Arabic collection header lookup and which
     * language row receives extra padding.
     */
    private AnalyticsTracker languageManager;
    private AppView idGenerator;
    /**
     * Store configuration read by most bindings: the currency symbol, the theme flags (fashion,
     * pharma, v2 and the current AppTheme) and whether online payment is enabled.
     */
    private Config config;
    /**
     * Performs the show and hide calls of toggleVisibility and is handed on to
     * DropDownSpinnerAdapter when a variant spinner is built.
     */
    private ViewUtils visibilityHelper;

    /**
     * Stores the four collaborators exactly as given; nothing is validated here, so a null
     * argument only surfaces when a binding that reads it runs.
     */
    public ViewBindings(AnalyticsTracker languageManager, Config config, AppView idGenerator, ViewUtils visibilityHelper) {
        this.languageManager = languageManager;
        this.config = config;
        this.idGenerator = idGenerator;
        this.visibilityHelper = visibilityHelper;
    }

    /**
     * Image callback for one CarouselView page: the raw list is indexed by the page number and the
     * entry is cast to a URL string. FIT_CENTER scales the whole image into the view without
     * cropping.
     */
    private void loadCarouselImage(ArrayList imageList, int position, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        loadImageUrl(imageView, (String) imageList.get(position));
    }

    /**
     * Used when an item has no images; with an empty URL Glide has nothing to fetch, and because
     * placeholder and error are the same generic drawable in loadImageUrl, the single page shows
     * that drawable.
     */
    private void loadEmptyImage(int position, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        loadImageUrl(imageView, "");
    }

    /**
     * Outside the Arabic region the configured symbol is returned unchanged. In the Arabic region
     * one specific configured symbol is replaced by a label chosen by language, "SAR" for English
     * and a localized label for any other language; every other symbol passes through as
     * configured.
     */
    private String getCurrency(Context context) {
        if (!RegionConfig.isArabic()) {
            return config.getCURRENCY();
        }
        String currency = config.getCURRENCY();
        // equalsIgnoreCase is used for the comparison; getCURRENCY must not return null here or
        // the call throws.
        if (currency.equalsIgnoreCase("\u20b9")) {
            currency = languageManager.getLanguage() == AccountPage.Language.en ? "SAR" : "\u0631.\u0633.";
        }
        return currency;
    }

    /**
     * Turns a timestamp string into "hh:mm am/pm" text by reading fixed character positions rather
     * than parsing a date, so the hour must sit at indices 11-12 and the minute at 14-15, as in an
     * ISO-style date-time. A shorter string throws StringIndexOutOfBoundsException and non-digits
     * there throw NumberFormatException.
     */
    private String formatTime12h(Context context, String timeUtc) {
        int hr = Integer.valueOf(timeUtc.substring(11, 13));
        int min = Integer.valueOf(timeUtc.substring(14, 16));
        // Hours above 12 are reduced by 12 before formatting through the two-digit numeral
        // resource: hour 15 is formatted as 3, hour 9 stays 9.
        String hrStr = ResourceUtils.getFormattedString(context, R.string.numbers_int_two_digits, hr > 12 ? (hr - 12) : hr);
        String minStr = ResourceUtils.getFormattedString(context, R.string.numbers_int_two_digits, min);
        // Hour 0 would otherwise be formatted as 0, so both midnight and noon are forced to 12;
        // for hour 12 this gives the same value the line above already produced.
        hrStr = (hr == 12 || hr == 0) ? ResourceUtils.getFormattedString(context, R.string.numbers_int_two_digits, 12) : hrStr;
        // Any hour of 12 or more is afternoon: 12:30 gets pm, 00:30 gets am, 23:05 gets pm with
        // the hour shown as 11.
        String amPmStr = ResourceUtils.getString(context, hr >= 12 ? R.string.pm : R.string.am);
        return hrStr + ":" + minStr + " " + amPmStr;
    }

    /**
     * Shows the view only when its tag string appears in the list, otherwise GONE; a null list
     * leaves visibility unchanged. The tag is read before the null check, so the view must carry a
     * tag even when the list is null, or getTag().toString() throws.
     */
    public void setVisibilityByTag(View view, List<String> ints) {
        String tag = view.getTag().toString();
        if (ints != null) {
            view.setVisibility(ints.contains(tag) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden view gives up its layout space.
     */
    public void setViewVisible(View view, boolean isPickup) {
        if (isPickup) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Enables the view when the flag is set and dims and disables it otherwise.
     */
    public void setViewHighlight(View view, boolean enabled) {
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1f : 0.5f);
    }

    /**
     * Routes through visibilityHelper, so how a view appears or disappears follows that helper
     * rather than a direct setVisibility call.
     */
    public void toggleVisibility(View view, boolean isVisible) {
        if (isVisible) {
            visibilityHelper.show(view);
        } else {
            visibilityHelper.hide(view);
        }
    }

    /**
     * Only ever shrinks: with the flag set the layout height becomes 10 pixels (LayoutParams
     * heights are raw pixels, not dp); with the flag clear the layout params are left as they are.
     */
    public void setCollapsedHeight(View view, boolean isCollapsed) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (isCollapsed) {
            lp.height = 10;
            view.setLayoutParams(lp);
        }
    }

    /**
     * In the Arabic region the passed text is ignored and the localized resource string is shown
     * instead.
     */
    public void setOrderConfirmedText(TextView textView, String orderConfirmed) {
        if (RegionConfig.isArabic()) {
            textView.setText(ResourceUtils.getString(textView.getContext(), R.string.your_order_is_confirmed));
        } else {
            textView.setText(orderConfirmed);
        }
    }

    /**
     * Outside the Arabic region chooses one of three messages: payment failure, delivery success
     * for DELIVERY orders, and pickup success for every other delivery type. In the Arabic region
     * the pickup-soon message is shown whatever the status or type. orderStatus must be non-null
     * outside the Arabic region.
     */
    public void setOrderSuccessMessage(TextView textView, String orderStatus, DeliveryType orderDeliveryType) {
        if (!RegionConfig.isArabic()) {
            if (orderStatus.equals("payment-failure")) {
                String failureMsg = ResourceUtils.getString(textView.getContext(), R.string.order_delivery_failure_msg);
                Spannable spannable = new SpannableStringBuilder(failureMsg);
                // Colours red the prefix up to and including the first colon: the end index is the
                // length of the text before ':' plus one. For "Payment failed: try again" the span
                // is 0..15, covering "Payment failed:". A resource without a colon makes indexOf
                // return -1 and substring(0, -1) throws.
                spannable.setSpan(new ForegroundColorSpan(Color.RED), 0,
                        failureMsg.substring(0, failureMsg.indexOf(':')).length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannable);
            } else if (orderDeliveryType == DeliveryType.DELIVERY) {
                textView.setText(ResourceUtils.getString(textView.getContext(), R.string.order_delivery_success_msg));
            } else {
                textView.setText(ResourceUtils.getString(textView.getContext(), R.string.order_pickup_success_msg));
            }
        } else {
            textView.setText(ResourceUtils.getString(textView.getContext(), R.string.msg_order_pickup_soon));
        }
    }

    /**
     * The retry text appears only for "payment-failure" outside the Arabic region; every other
     * status, and every status in the Arabic region, gets the place-another-order text. The region
     * check runs first, so orderStatus may be null there.
     */
    public void setOrderActionButtonText(Button button, String orderStatus) {
        if (!RegionConfig.isArabic() && orderStatus.equals("payment-failure")) {
            button.setText(ResourceUtils.getString(button.getContext(), R.string.retry_online_payment));
        } else {
            button.setText(ResourceUtils.getString(button.getContext(), R.string.place_another_order));
        }
    }

    /**
     * Plain Glide request with no placeholder or error drawable and no size override.
     */
    public void loadImageNoPlaceholder(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /**
     * override(20) asks Glide for a 20 by 20 pixel result, so the loaded image is a small,
     * low-resolution version scaled up by the view; the generic drawable serves as both
     * placeholder and error image.
     */
    public void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).override(20).apply(new RequestOptions().placeholder(R.drawable.ic_placeholder_generic)
                .error(R.drawable.ic_placeholder_generic)).into(imageView);
    }

    /**
     * Any count of zero or less shows the "no products" string instead of a formatted count.
     */
    public void setProductsCount(TextView textView, int productsCount) {
        String productCountText;
        if (productsCount > 0) {
            productCountText = ResourceUtils.getFormattedString(textView.getContext(), R.string.products_count, productsCount);
        } else {
            productCountText = ResourceUtils.getString(textView.getContext(), R.string.no_products);
        }
        textView.setText(productCountText);
    }

    /**
     * A null list leaves the current models in place. Nested scrolling is switched off so that the
     * list does not scroll on its own inside a scrolling parent.
     */
    public void setRecyclerModels(EpoxyRecyclerView recyclerView, List<EpoxyModel<?>> models) {
        if (models != null) {
            recyclerView.setModels(models);
            recyclerView.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Null models leave the carousel as it is. The unchecked cast requires every element to be an
     * EpoxyModel; a wrong element type fails only later when Epoxy uses it.
     */
    public void setCarouselModels(Carousel carousel, List<?> models) {
        if (models == null) {
            return;
        }
        carousel.setModels((List<EpoxyModel<?>>) models);
        // 3.1 sizes cells so three fit fully with a sliver of a fourth visible, which shows that
        // the row scrolls; spacing and padding are zeroed so the cells sit edge to edge.
        carousel.setNumViewsToShowOnScreen(3.1F);
        carousel.setClipToPadding(true);
        carousel.setItemSpacingDp(0);
        carousel.setPaddingDp(0);
    }

    /**
     * A false flag changes nothing, so the view keeps whatever strike styling it already had.
     */
    public void setStrikethrough(TextView textView, boolean isRequired) {
        if (!isRequired) return;
        if (RegionConfig.isArabic()) {
            // The Arabic region draws the line with a horizontal strikethrough background drawable
            // instead of the paint flag.
            textView.setBackground(ResourcesCompat.getDrawable(textView.getContext().getResources(),
                    R.drawable.strikethrough_horizontal, null));
        } else {
            // OR-ing the flag into the current paint flags keeps any flags already set, such as
            // anti-aliasing.
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * Loads the image with the generic placeholder, then optionally resizes the view so that
     * height follows width divided by the ratio; a null ratio leaves the layout height alone.
     */
    public void loadImageWithAspectRatio(ImageView imageView, String url, Float aspectRatio) {
        Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().placeholder(R.drawable.ic_placeholder_generic)
                .error(R.drawable.ic_placeholder_generic))
                .into(imageView);
        if (aspectRatio != null) {
            // Deferred to the next animation frame so that getWidth reflects a completed layout
            // pass; read immediately on a new view it could still be 0, which would give a height
            // of 0.
            imageView.postOnAnimation(() -> {
                ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                // Float division, then truncation: width 300 and ratio 1.5 gives height 200; width
                // 301 and ratio 2.0 gives 150. A ratio of 0 divides to Infinity, which casts to
                // Integer.MAX_VALUE.
                lp.height = (int) (imageView.getWidth() / aspectRatio);
                imageView.setLayoutParams(lp);
            });
        }
    }

    /**
     * Standard loader used by the carousel page callbacks: the generic placeholder shows while
     * loading and stays if the load fails.
     */
    public void loadImageUrl(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().placeholder(R.drawable.ic_placeholder_generic)
                .error(R.drawable.ic_placeholder_generic))
                .into(imageView);
    }

    /**
     * iconType must be non-null; "PROMOTION" and "ORDER" get their own drawables and any other
     * value falls back to the generic placeholder.
     */
    public void loadNotificationIcon(ImageView imageView, String url, String iconType) {
        int placeholderImage;
        if (iconType.equals("PROMOTION")) {
            placeholderImage = R.drawable.promotion_notification;
        } else if (iconType.equals("ORDER")) {
            placeholderImage = R.drawable.order_notification;
        } else {
            placeholderImage = R.drawable.ic_placeholder_generic;
        }
        // The type-specific drawable is both placeholder and error image, so a failed or empty URL
        // still shows an icon matching the notification type.
        Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().placeholder(placeholderImage)
                .error(placeholderImage))
                .into(imageView);
    }

    /**
     * Three background colours for a status marker: the theme's order_state_circle_color when the
     * status is applied, line_color when it is not applied but shouldUpdate is set, and
     * lighter_gray otherwise.
     */
    public void setStatusBackground(View view, boolean isStatusApplied, boolean shouldUpdate) {
        Context context = view.getContext();
        if (!isStatusApplied) {
            if (!shouldUpdate) {
                view.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.lighter_gray, null));
            } else {
                if (shouldUpdate) {
                    view.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.line_color, null));
                }
            }
        } else {
            // resolveAttribute with resolveRefs true follows references through the theme, so data
            // holds the colour value itself when the attribute resolves to a plain colour.
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.order_state_circle_color, typedValue, true);
            view.setBackgroundColor(typedValue.data);
        }
    }

    /**
     * The Arabic region colours the text, everywhere else swaps in a background drawable. Statuses
     * without a case, such as PACKED, leave the view unchanged, and a null status throws when the
     * switch unboxes it.
     */
    public void setStatusTextStyle(TextView view, Order.Status orderStatus) {
        if (RegionConfig.isArabic()) {
            Resources resources = view.getContext().getResources();
            // PENDING, DISPATCHED and INSTORE fall through to the same colour; CANCELLED happens
            // to use that same colour too, while COMPLETED is green.
            switch (orderStatus) {
                case PENDING:
                case DISPATCHED:
                case INSTORE:
                    view.setTextColor(resources.getColor(R.color.theme_color_default));
                    break;
                case CANCELLED:
                    view.setTextColor(resources.getColor(R.color.theme_color_default));
                    break;
                case COMPLETED:
                    view.setTextColor(resources.getColor(R.color.green));
                    break;
            }
        } else {
            switch (orderStatus) {
                case PENDING:
                case DISPATCHED:
                case INSTORE:
                    view.setBackgroundResource(R.drawable.transaction_status_pending_background);
                    break;
                case CANCELLED:
                    view.setBackgroundResource(R.drawable.transaction_status_cancelled_background);
                    break;
                case COMPLETED:
                    view.setBackgroundResource(R.drawable.transaction_status_completed_background);
                    break;
            }
        }
    }

    /**
     * Null leaves the view untouched. The Arabic region formats through the numbers_int resource,
     * so the digits follow that resource; elsewhere String.valueOf gives plain decimal digits.
     */
    public void setQuantityText(TextView view, Integer quantity) {
        if (quantity == null) return;
        if (RegionConfig.isArabic()) {
            view.setText(ResourceUtils.getFormattedString(view.getContext(), R.string.numbers_int, quantity));
        } else {
            view.setText(String.valueOf(quantity));
        }
    }

    /**
     * Empty or null text leaves the view untouched.
     */
    public void setNumberText(TextView view, String number) {
        if (TextUtils.isEmpty(number)) {
            return;
        }
        // The raw text is set first, so it stays on screen whenever the numeric conversion below
        // is skipped or fails.
        view.setText(number);
        try {
            // Only strict integers are converted: "12" parses, while "1.5", "12a" or values beyond
            // int range throw NumberFormatException, which the empty catch absorbs, leaving the
            // raw text shown.
            Integer value = Integer.parseInt(number);
            if (RegionConfig.isArabic()) {
                view.setText(ResourceUtils.getFormattedString(view.getContext(), R.string.numbers_int, value));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * With no store, shows a prompt to pick one; with a store, shows a label chosen from the
     * delivery type and region. Bold and colour are applied on top of the view's existing typeface
     * rather than reset first.
     */
    public void setStoreLabel(TextView view, StoreAddress storeAddress) {
        Context context = view.getContext();
        if (storeAddress == null) {
            if (!RegionConfig.isArabic()) {
                view.setText(ResourceUtils.getString(view.getContext(), R.string.select_store));
                view.setTypeface(view.getTypeface(), Typeface.BOLD);
            } else {
                String collectFrom = ResourceUtils.getString(view.getContext(), R.string.collect_from);
                String selectStore = ResourceUtils.getString(view.getContext(), R.string.select_your_store);
                // Arabic prompt built as two parts joined by one space: the collect-from part in
                // black and the select-your-store part in bold.
                Spannable spannable = new SpannableString(collectFrom + " " + selectStore);
                spannable.setSpan(new ForegroundColorSpan(view.getContext().getResources().getColor(R.color.black)),
                        0, collectFrom.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The bold span starts one past the first part to skip the joining space: a first
                // part of 12 characters makes bold run from index 13 to the end.
                spannable.setSpan(new StyleSpan(Typeface.BOLD), collectFrom.length() + 1, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                view.setText(spannable);
            }
        } else {
            // Pickup wording depends on region: the Arabic region uses the collect-from string,
            // every other region the pickup-from string.
            int label = R.string.collect_from;
            if (!RegionConfig.isArabic()) {
                label = R.string.pickup_from;
            }
            String deliveryTo = ResourceUtils.getString(view.getContext(), label);
            // DELIVERY overrides either pickup label with the delivery-to text, in both regions.
            if (storeAddress.deliveryType == DeliveryType.DELIVERY) {
                deliveryTo = ResourceUtils.getString(view.getContext(), R.string.delivery_to);
            }
            view.setText(deliveryTo);
            if (RegionConfig.isArabic()) {
                view.setTextColor(ResourceUtils.getColor(context, R.color.black));
            } else {
                view.setTypeface(view.getTypeface(), Typeface.BOLD);
            }
        }
    }

    /**
     * Null address leaves the view as it is. PICKUP shows the pickup location's name when one is
     * set; any other type reads customerDeliveryAddress, which must then be non-null.
     */
    public void setStoreName(TextView view, StoreAddress storeAddress) {
        if (storeAddress == null) return;
        if (storeAddress.deliveryType == DeliveryType.PICKUP) {
            if (storeAddress.pickupLocation != null) {
                view.setText(storeAddress.pickupLocation.name);
            }
        } else {
            // Delivery types other than PICKUP show the address text returned by getAddress().
            view.setText(storeAddress.customerDeliveryAddress.getAddress());
        }
    }

    /**
     * PICKUP shows the pickup location's address; other types show the customer address when it
     * exists and has an id. An address that is null or has a null id clears the text and sets the
     * view GONE, and this method has no branch that sets it VISIBLE.
     */
    public void setAddressText(TextView view, StoreAddress storeAddress) {
        if (storeAddress == null) return;
        if (storeAddress.deliveryType == DeliveryType.PICKUP) {
            if (storeAddress.pickupLocation != null) {
                view.setText(storeAddress.pickupLocation.address);
            }
        } else {
            // The id check treats an address object that has no id as missing, just like a null
            // address.
            if (storeAddress.customerDeliveryAddress == null || storeAddress.customerDeliveryAddress.getId() == null) {
                view.setText("");
                view.setVisibility(View.GONE);
            } else {
                view.setText(storeAddress.customerDeliveryAddress.toString());
            }
        }
    }

    /**
     * Null address shows the select-address prompt. PICKUP shows the location name, other types a
     * short "pincode , city" summary, falling back to the full address text when both parts are
     * empty.
     */
    public void setAddressSummary(TextView view, StoreAddress storeAddress) {
        if (storeAddress == null) {
            view.setText(ResourceUtils.getString(view.getContext(), R.string.select_address));
            return;
        }
        if (storeAddress.deliveryType == DeliveryType.PICKUP) {
            if (storeAddress.pickupLocation != null) {
                view.setText(storeAddress.pickupLocation.name);
            }
        } else {
            String pinCode = storeAddress.customerDeliveryAddress.getPincode();
            String city = storeAddress.customerDeliveryAddress.getCity();
            // Starts empty so that each part is added only when it is non-null and non-empty.
            String pinCityString = "";
            if (pinCode != null && !pinCode.isEmpty()) {
                pinCityString = pinCode;
            }
            if (city != null && !city.isEmpty()) {
                // Joins with " , " only when a pincode is already present: pin "111" and city
                // "Town" give "111 , Town", a city alone gives "Town", a pincode alone gives
                // "111".
                pinCityString = pinCityString.length() > 0 ? pinCityString + " , " + city : city;
            }
            // When neither part produced text, the full address from getAddress() is shown
            // instead.
            if (!pinCityString.isEmpty()) {
                view.setText(pinCityString);
            } else {
                view.setText(storeAddress.customerDeliveryAddress.getAddress());
            }
        }
    }

    /**
     * INVISIBLE rather than GONE, so the image keeps its layout space and neighbouring views do
     * not shift.
     */
    public void setVisibilityInvisible(ImageView imageView, boolean isVisible) {
        if (isVisible) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reformats "yyyy-MM-dd HH:mm:ss" into "ddMMM yyyy, hh:mm aa", with no space between day and
     * month, using the app language for month names and the am/pm marker.
     */
    public void setFormattedDateTime(TextView view, String dateTime) {
        Context context = view.getContext();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale(languageManager.getLanguage().getCode()));
        SimpleDateFormat dfTime = new SimpleDateFormat("ddMMM yyyy, hh:mm aa", new Locale(languageManager.getLanguage().getCode()));
        try {
            // A ParseException is printed and the original string is shown unchanged; a null
            // string throws NullPointerException from parse, which this catch does not handle.
            dateTime = dfTime.format(df.parse(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        view.setText(dateTime);
    }

    /**
     * Null price leaves the view unchanged.
     */
    public void setLabelPrice(TextView textView, String label, Double price, boolean shouldCheckNegative) {
        if (price == null) {
            return;
        }
        double amount;
        // With shouldCheckNegative the amount is clamped at zero, so -5.0 is shown as 0 and 3.2 as
        // 3.2; without it a negative amount is shown as is.
        amount = shouldCheckNegative ? Math.max(0.0, price) : price;
        if (RegionConfig.isArabic()) {
            String currency = getCurrency(textView.getContext());
            textView.setText(label + " " + ResourceUtils.getFormattedString(textView.getContext(), R.string.numbers_double, amount) + " " + currency);
        } else {
            // Non-Arabic text puts the currency symbol directly after the label with no space,
            // followed by the price with two decimals from PriceFormatter.
            textView.setText(label + config.getCURRENCY() + PriceFormatter.formatPrice(amount, 2));
        }
    }

    /**
     * Null count leaves the view unchanged; the label is joined directly to the formatted count
     * without a separator.
     */
    public void setLabelWithCount(TextView view, String label, String count) {
        if (count != null) {
            // The count string may have a fraction: it is parsed as a double and truncated toward
            // zero, so "3.9" shows 3 and "-1.5" shows -1. Non-numeric text throws
            // NumberFormatException.
            int intCount = (int) Double.valueOf(count).doubleValue();
            view.setText(label + ResourceUtils.getFormattedString(view.getContext(), R.string.numbers_int, intCount));
        }
    }

    /**
     * The view's tag chooses the heading: a tag containing the prescription heading uses that
     * heading, else a tag containing the other-items heading uses that one, else only the
     * bracketed count is shown. The tag must be a non-null String.
     */
    public void setItemsCountLabel(TextView view, int count) {
        String tag = (String) view.getTag();
        String prod = ResourceUtils.getString(view.getContext(), R.string.items_that_require_prescription);
        String temp = ResourceUtils.getString(view.getContext(), R.string.other_items);
        // The prescription heading is tested first, so a tag containing both headings gets the
        // prescription one.
        if (tag.contains(prod)) {
            view.setText(prod + " (" + count + ")");
        } else if (tag.contains(temp)) {
            view.setText(temp + " (" + count + ")");
        } else {
            view.setText(" (" + count + ")");
        }
    }

    /**
     * Re-sets the view's current text, bold across its whole length unless config reports the
     * fashion theme; the fashion branch sets the text back as it is.
     */
    public void setBoldUnlessFashion(TextView view, Boolean isFashionTheme) {
        CharSequence currentText = view.getText();
        if (!config.isFashionTheme()) {
            Spannable spannable = new SpannableString(currentText);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, currentText.length(), 0);
            view.setText(spannable);
        } else {
            view.setText(currentText);
        }
    }

    /**
     * With a brand, the brand is bold and followed by a space and the full name in regular weight;
     * a null brand shows the full name alone.
     */
    public void setItemName(TextView view, Item item) {
        CharSequence text;
        if (item.getBrand() != null) {
            Spannable spannable1 = new SpannableString(item.getBrand());
            Spannable spannable2 = new SpannableString(" " + item.getFullName());
            // The bold span covers only the brand; the leading space belongs to the second
            // spannable, so it is not bold.
            spannable1.setSpan(new StyleSpan(Typeface.BOLD), 0, item.getBrand().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text = TextUtils.concat(spannable1, spannable2);
        } else {
            text = new SpannableString(item.getFullName());
        }
        view.setText(text);
    }

    public void setItemTitle(TextView textView, Item item, boolean isDescriptionPage) {
        Context context = textView.getContext();
        textView.setText(ItemTitleFormatter.format(context, item, isDescriptionPage));
    }

    /**
     * When the short name differs from the full name (ignoring case), greys the full name from the
     * first exact-case match of the short name to its end. For full name "Red Soap 100g" and name
     * "Soap 100g" the grey span is 4..13.
     */
    public void setItemNameHighlight(TextView view, Item item) {
        Spannable spannable = new SpannableString(item.getFullName());
        if (!item.getName().equalsIgnoreCase(item.getFullName())) {
            // If the short name does not occur in the full name with the same case, indexOf
            // returns -1 and setSpan throws IndexOutOfBoundsException.
            spannable.setSpan(new ForegroundColorSpan(view.getContext().getResources().getColor(R.color.hint_color)), item.getFullName().indexOf(item.getName()), item.getFullName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(spannable);
    }

    /**
     * Percentage off the MRP with two decimals: MRP 200 and selling price 150 give (200 - 150) /
     * 200 * 100 = 25, shown as "(25.00% off)".
     */
    public void setWishlistDiscountPercent(TextView view, WishListItem item) {
        DecimalFormat formatter = new DecimalFormat("0.00");
        double mrp = item.getMrp();
        // Floating-point division, so an MRP of 0 produces NaN or Infinity instead of throwing,
        // and a selling price above the MRP produces a negative percentage.
        double disc = (mrp - item.getSellingPrice()) / mrp * 100;
        view.setText("(" + formatter.format(disc) + "% off)");
    }

    /**
     * Same formula as the wishlist version, rounded to a whole percent.
     */
    public void setDiscountPercent(TextView view, Item item) {
        // DecimalFormat rounds half-even by default: MRP 200 and selling price 175 give 12.5,
        // shown as 12; 13.5 would show as 14.
        DecimalFormat formatter = new DecimalFormat("0");
        double mrp = item.getMrp();
        double disc = (mrp - item.getSellingPrice()) / mrp * 100;
        view.setText("(" + formatter.format(disc) + "% off)");
    }

    public void setAboutText(TextView view, Item item) {
        view.setText(ResourceUtils.getFormattedString(view.getContext(), R.string.about_text, item.getName()));
    }

    /**
     * Builds the delivery-slot text. ASAP slots treat endTime as a duration "HH:mm" and print it
     * in minutes; scheduled slots print start and end as 12-hour times through formatTime12h,
     * which needs full timestamp strings.
     */
    public String formatDeliveryTime(Context context, DeliveryTime deliveryTime) {
        DeliveryTime.Type slotType = deliveryTime.getSlotType();
        String endTime = deliveryTime.getEndTime();
        String deliverInText = ResourceUtils.getString(context, R.string.deliver_in) + " ";
        String minutesText = " " + ResourceUtils.getString(context, R.string.minutes) + ".";
        String schedule;
        if (slotType == DeliveryTime.Type.ASAP) {
            int endHr = Integer.valueOf(endTime.substring(0, 2));
            int endMin = Integer.valueOf(endTime.substring(3, 5));
            // Converts the duration to minutes: "01:30" gives 60 * 1 + 30 = 90, shown as the
            // deliver-in text, 90, and the minutes word followed by a full stop.
            schedule = deliverInText + ((60 * endHr) + endMin) + minutesText;
        } else {
            // Scheduled branch: start and end are each formatted separately and joined with " - ".
            String startHr = formatTime12h(context, deliveryTime.getStartTime());
            String endHr = formatTime12h(context, endTime);
            schedule = startHr + " - " + endHr;
        }
        return schedule;
    }

    /**
     * Reformats slotDate from "yyyy-MM-dd" into "dd MMM" in the app language. A date that fails to
     * parse is printed and the method returns null rather than text.
     */
    public String formatSlotDate(Context context, DeliveryDay deliveryDay) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", new Locale(languageManager.getLanguage().getCode()));
        SimpleDateFormat dfTime = new SimpleDateFormat("dd MMM", new Locale(languageManager.getLanguage().getCode()));
        String formattedDate = null;
        try {
            formattedDate = dfTime.format(df.parse(deliveryDay.slotDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    /**
     * Same slot text as formatDeliveryTime, set straight onto the view, except that the default
     * theme shows the server-supplied text as received.
     */
    @SuppressLint("SetTextI18n")
    public void setDeliveryTimeText(TextView view, DeliveryTime deliveryTime) {
        Context context = view.getContext();
        DeliveryTime.Type slotType = deliveryTime.getSlotType();
        String endTime = deliveryTime.getEndTime();
        String deliverInText = ResourceUtils.getString(context, R.string.deliver_in) + " ";
        String minutesText = " " + ResourceUtils.getString(context, R.string.minutes) + ".";
        // The theme check comes first, so under the default theme the ASAP duration is never
        // computed and endTime is never parsed.
        if (config.getCurrentTheme() == AppTheme.DEFAULT) {
            view.setText(deliveryTime.getText());
        } else if (slotType == DeliveryTime.Type.ASAP) {
            // ASAP endTime is a duration "HH:mm": "00:45" gives 45 minutes.
            int endHr = Integer.valueOf(endTime.substring(0, 2));
            int endMin = Integer.valueOf(endTime.substring(3, 5));
            String schedule = deliverInText + ((60 * endHr) + endMin) + minutesText;
            view.setText(schedule);
        } else {
            String startHr = formatTime12h(context, deliveryTime.getStartTime());
            String endHr = formatTime12h(context, endTime);
            view.setText(startHr + " - " + endHr);
        }
    }

    /**
     * ASAP text depends on the checkout view model's consultation type. Prescription, and a
     * missing consultation type, give the 180-minute text; teleconsultation gives 240; the neither
     * type shows the slot's own text. Scheduled slots print a 12-hour range.
     */
    @SuppressLint("SetTextI18n")
    public void setSmeDeliveryTime(TextView view, DeliveryTime deliveryTime, CheckoutSmeViewModel viewModel) {
        Context context = view.getContext();
        DeliveryTime.Type slotType = deliveryTime.getSlotType();
        String startTime = deliveryTime.getStartTime();
        String endTime = deliveryTime.getEndTime();
        if (slotType == DeliveryTime.Type.ASAP) {
            // getConsultationType is read again for each comparison; a value outside the three
            // listed types leaves the current text unchanged.
            if (viewModel.getConsultationType() != null) {
                if (viewModel.getConsultationType() == ConsultationType.PRESCRIPTION) {
                    view.setText("Within 180 min.");
                } else if (viewModel.getConsultationType() == ConsultationType.TELECONSULTATION) {
                    view.setText("Within 240 min.");
                } else if (viewModel.getConsultationType() == ConsultationType.NEITHER_PRESCRIPTION_NOR_TELECONSULTATION) {
                    view.setText(deliveryTime.getText());
                }
            } else {
                view.setText("Within 180 min.");
            }
        } else {
            //SCHEDULED
            String startHr = formatTime12h(context, startTime);
            String endHr = formatTime12h(context, endTime);
            view.setText(startHr + " - " + endHr);
        }
    }

    /**
     * Hidden in the Arabic region. Elsewhere the view is made visible before the amount is
     * checked, so a null invoice amount leaves it visible with whatever text it already had.
     */
    public void setTotalAmount(TextView view, Order order) {
        if (RegionConfig.isArabic()) {
            view.setVisibility(View.GONE);
        } else {
            // Visibility is restored here as well, so a recycled view hidden by an earlier bind
            // shows again.
            view.setVisibility(View.VISIBLE);
            Double amount = order.getInvoiceAmount();
            if (amount == null) {
                return;
            }
            String price = config.getCURRENCY() + PriceFormatter.formatPrice(amount, 2);
            view.setText(ResourceUtils.getFormattedString(view.getContext(), R.string.total_amount, price));
        }
    }

    /**
     * Joins subcategory names with commas and no spaces; children "A" and "B" give "A,B".
     * getSubCategories must be non-null; no children shows the empty_string resource.
     */
    public void setSubCategoryNames(TextView textView, Category category) {
        if (category.getSubCategories().size() > 0) {
            StringBuilder subCatNames = new StringBuilder();
            for (Category subCat : category.getSubCategories()) {
                subCatNames.append(subCat.getName());
                subCatNames.append(",");
            }
            // Drops the single trailing comma added by the loop; the loop always runs at least
            // once here, so the builder is never empty at this point.
            String catText = subCatNames.substring(0, subCatNames.length() - 1);
            textView.setText(catText);
        } else {
            textView.setText(ResourceUtils.getString(textView.getContext(), R.string.empty_string));
        }
    }

    /**
     * Fills a CarouselView from the item's images, with a tap that opens the image viewer. With no
     * images, one placeholder page is shown and the indicator is hidden.
     */
    public void setupImageCarousel(CarouselView view, Item item) {
        // The view's context is cast to SinglePageActivity, so the carousel must live directly
        // inside that activity; any other host throws ClassCastException.
        SinglePageActivity context = (SinglePageActivity) view.getContext();
        ArrayList<String> images = item.getImages();
        if (images != null && images.size() > 0) {
            view.setImageListener((position, imageView) -> loadCarouselImage(images, position, imageView));
            view.setImageClickListener(position -> {
                context.showPageWithoutNav(true, false);
                context.showFragment(ImageViewerActivity.newInstance(item.getImages()), "imageViewer", true);
            });
            // Page count equals the number of images; the listener above loads each page on demand
            // by index.
            view.setPageCount(images.size());
            // A single image needs no page indicator, so it is hidden; with two or more the
            // indicator keeps its current visibility.
            if (images.size() == 1) {
                view.setIndicatorVisibility(View.GONE);
            }
        } else {
            // No images: one page loaded with an empty URL, which shows the generic placeholder.
            view.setIndicatorVisibility(View.GONE);
            view.setImageListener((position, imageView) -> loadEmptyImage(position, imageView));
            view.setPageCount(1);
        }
    }

    /**
     * Sets up a spinner of the item's variants, with the selected variant's id passed to the
     * adapter, and reports picks to the listener. MItem.getSelectedVariantForItem must return a
     * variant, since its id is read at once.
     */
    public void setupVariantSpinner(Spinner view, Item item, VariantClickListener listener) {
        long selectedId = MItem.getSelectedVariantForItem(item).getId();
        List<Item> variants = item.getVariants();
        // Made visible before the adapter is set; the final visibility is decided again at the end
        // from the variant count.
        view.setVisibility(View.VISIBLE);
        view.setAdapter(new DropDownSpinnerAdapter(view.getContext(), item.getVariants(), selectedId, visibilityHelper));
        view.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                // The first entry is the spinner's header row
                if (position == 0) {
                    return;
                }
                // Offset by one to skip the first row: position 3 maps to variants index 2.
                Item variant = variants.get(position - 1);
                listener.onVariantClick(item, variant);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // With fewer than two variants there is nothing to choose, so the spinner is INVISIBLE,
        // keeping its layout space; two or more show it.
        if (item.getVariants().size() < 2) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds up to two tabs over one shared TextView: Description when the item has non-blank
     * description text, and Additional info when parentData's metaData object has a "merchandise"
     * key. Selecting a tab swaps the TextView's content.
     */
    public void setupProductTabs(TextView textView, TabLayout tabs, Item item) {
        JSONObject parentData = item.parentData;
        String description;
        StringBuilder additionalBuilder = new StringBuilder();

        description = item.getDescription();
        try {
            // Any failure reading parentData or metaData, including a null parentData or a missing
            // metaData key, is absorbed by the outer catch and simply leaves the additional info
            // empty.
            JSONObject metaData = parentData.getJSONObject("metaData");
            Iterator<String> metaKeys = metaData.keys();

            while (metaKeys.hasNext()) {
                String key = metaKeys.next();
                // Key match ignores case; each matching key adds a line "<merchandise label> :
                // value", with a newline placed before every entry after the first.
                if ("merchandise".equalsIgnoreCase(key)) {
                    if (additionalBuilder.length() > 0) {
                        additionalBuilder.append("\n");
                    }
                    additionalBuilder.append(ResourceUtils.getString(textView.getContext(), R.string.merchandise) + " : ");
                    try {
                        // If reading the value fails, the label and colon stay in the text with
                        // nothing after them.
                        additionalBuilder.append(metaData.getString(key));
                    } catch (JSONException ignored) {
                    }
                }

            }
        } catch (Exception ignored) {
        }

        String additionalInfo = additionalBuilder.toString();
        // Existing tabs and tab-selected listeners are cleared first so that rebinding the same
        // TabLayout does not duplicate them.
        tabs.clearOnTabSelectedListeners();
        tabs.removeAllTabs();

        if (!(description == null || description.trim().isEmpty())) {
            TabLayout.Tab descTab = tabs.newTab()
                    .setTag("desc_tag")
                    .setText(ResourceUtils.getString(textView.getContext(), R.string.description_label));
            tabs.addTab(descTab);

            // LinkMovementMethod makes links inside the rich description respond to taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(item.getRichTextDescription(description));
        }

        if (!additionalInfo.trim().isEmpty()) {
            TabLayout.Tab additionalInfoTab = tabs.newTab()
                    .setTag("add_info_tag")
                    .setText(ResourceUtils.getString(textView.getContext(), R.string.additional_info));
            tabs.addTab(additionalInfoTab);
            // When the description tab was not added, additional info is the only tab and its text
            // is shown at once; otherwise the description text set above stays on screen.
            if (tabs.getTabCount() == 1) {
                textView.setText(additionalInfo);
            }
        }

        // No tabs at all: the tab strip and the text view are both hidden and no listener is
        // attached.
        if (tabs.getTabCount() == 0) {
            tabs.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            return;
        }
        // Attached only after the tabs are added, so adding them does not trigger it.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Dispatches on the String tag given to each tab when it was created; unselect and
                // reselect do nothing.
                switch ((String) tab.getTag()) {
                    case "desc_tag":
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        textView.setText(item.getRichTextDescription(description));
                        break;
                    case "add_info_tag":
                        textView.setText(additionalInfo);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Builds one Epoxy model per variant, marks the one matching the selected variant, and shows
     * the carousel only when there are at least two variants.
     */
    public void setupProductTabsCarousel(Carousel carousel, Item item, VariantClickListener listener) {
        List<EpoxyModel<?>> models = new ArrayList<>();
        Item selectedVariant = MItem.getSelectedVariantForItem(item);
        ArrayList<Item> variants = item.getVariants();
        for (Item variant : variants) {
            VariantCellBindingModel_ model = new VariantCellBindingModel_()
                    .id(variant.getId())
                    .discountVal(2)
                    .item(variant)
                    .onClick(v -> listener.onVariantClick(item, variant));
            // isSelected is true for the variant whose id matches the selected variant's id; each
            // cell's click reports the parent item and that variant.
            models.add(model.isSelected(variant.getId() == selectedVariant.getId()));
        }
        // A fresh id from AppView.nextViewId is given to the carousel on every bind.
        carousel.setId(AppView.nextViewId());
        carousel.setModels(models);
        // 2.1 sizes cells so two fit fully with a sliver of the third visible.
        carousel.setNumViewsToShowOnScreen(2.1F);
        carousel.setPaddingDp(0);
        // One variant, or none, hides the carousel with GONE, so it takes no space.
        if (variants.size() > 1) {
            carousel.setVisibility(View.VISIBLE);
        } else {
            carousel.setVisibility(View.GONE);
        }
    }

    public void setFocusListener(EditText editText, View.OnFocusChangeListener listener) {
        editText.setOnFocusChangeListener(listener);
    }

    /**
     * Submits and always clears the field afterwards.
     */
    public void bindSearchSubmit(EditText editText, DoneClickListener listener) {
        bindSearchListener(editText, listener, true);
    }

    /**
     * Reports the typed text to the listener from two paths, and with clearOnDone empties the
     * field after reading it, so the listener still receives what was typed.
     */
    public void bindSearchListener(EditText editText, DoneClickListener listener, boolean clearOnDone) {
        View.OnKeyListener onKeyListener = (view, keyCode, event) -> {
            // Only Enter on key-down is handled; returning true consumes the key, while any other
            // key returns false and gets normal handling.
            if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                // The callback runs 100 ms later on a Handler bound to the looper of the thread
                // handling the key event, the UI thread, so it may safely change the EditText.
                new Handler().postDelayed(() -> {
                    String text = editText.getText().toString();
                    if (clearOnDone) editText.setText("");
                    listener.onDone(text);
                }, 100);
                // Consumed so the Enter key event goes no further.
                return true;
            }
            return false;
        };

        // Editor actions report immediately, without the delay used for the Enter key.
        TextView.OnEditorActionListener onEditorActionListener = (textView, actionId, event) -> {
            String text = editText.getText().toString();
            if (clearOnDone) editText.setText("");
            listener.onDone(text);
            // Returning false lets the default editor-action handling run after the listener has
            // been called.
            return false;
        };

        editText.setOnKeyListener(onKeyListener);
        editText.setOnEditorActionListener(onEditorActionListener);
    }

    /**
     * Builds an expandable list of the category's subcategories with Epoxy; nothing is built when
     * there are none. A new expansion map is created on every call, so binding again starts every
     * row collapsed.
     */
    public void setupCategoryList(EpoxyRecyclerView recyclerView, Category category, CategoryListingFragment categoryListingFragment) {
        if (category.getSubCategories().size() > 0) {
            // Keyed by subcategory id and captured by the build lambda, so it outlives each model
            // build triggered by requestModelBuild.
            HashMap<Object, Boolean> isExpandedMap = new HashMap<>();
            recyclerView.buildModelsWith(controller -> {
                for (Category subCat : category.getSubCategories()) {
                    // Only ids not seen before get false; existing entries keep their state across
                    // rebuilds, so an expanded row stays expanded.
                    if (isExpandedMap.isEmpty() || !isExpandedMap.containsKey(subCat.getId())) {
                        isExpandedMap.put(subCat.getId(), false);
                    }
                    SubCategoryListingCellBindingModel_ model = new SubCategoryListingCellBindingModel_()
                            .id(subCat.getId())
                            .category(subCat)
                            .categoryPage(categoryListingFragment)
                            .isExpanded(isExpandedMap.get(subCat.getId()))
                            .onExpandClick(v -> {
                                        // Toggles the stored flag for this subcategory, then
                                        // rebuilds so the model is recreated with the new
                                        // isExpanded value.
                                        isExpandedMap.put(subCat.getId(), !isExpandedMap.get(subCat.getId()));
                                        recyclerView.requestModelBuild();
                                    }
                            )
                            .onCategoryClick(v -> categoryListingFragment.onCategoryClick(subCat));
                    model.addTo(controller);
                }
            });
        }
    }

    /**
     * Same expansion mechanism as setupCategoryList, using the fashion subcategory cell model.
     */
    public void setupFashionCategoryList(EpoxyRecyclerView recyclerView, Category category, CategoryListingFragment categoryListingFragment) {
        if (category.getSubCategories().size() > 0) {
            HashMap<Object, Boolean> isExpandedMap = new HashMap<>();
            recyclerView.buildModelsWith(controller -> {
                for (Category subCat : category.getSubCategories()) {
                    if (isExpandedMap.isEmpty() || !isExpandedMap.containsKey(subCat.getId())) {
                        isExpandedMap.put(subCat.getId(), false);
                    }
                    FashionSubcategoryUnderSubcategoryCellBindingModel_ model = new FashionSubcategoryUnderSubcategoryCellBindingModel_()
                            .id(subCat.getId())
                            .category(subCat)
                            .categoryPage(categoryListingFragment)
                            .isExpanded(isExpandedMap.get(subCat.getId()))
                            .onExpandClick(v -> {
                                        isExpandedMap.put(subCat.getId(), !isExpandedMap.get(subCat.getId()));
                                        recyclerView.requestModelBuild();
                                    }
                            )
                            .onCategoryClick(v -> categoryListingFragment.onCategoryClick(subCat));
                    model.addTo(controller);
                }
            });
        }
    }

    /**
     * Brand in bold, then a space and the full name; a null brand shows the full name alone.
     */
    public void setWishlistItemName(TextView view, WishListItem item) {
        CharSequence text;
        if (item.getBrand() != null) {
            Spannable spannable1 = new SpannableString(item.getBrand());
            Spannable spannable2 = new SpannableString(" " + item.getFullName());
            spannable1.setSpan(new StyleSpan(Typeface.BOLD), 0, item.getBrand().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text = TextUtils.concat(spannable1, spannable2);
        } else {
            text = new SpannableString(item.getFullName());
        }
        view.setText(text);
    }

    /**
     * When the names differ ignoring case, the full name from the first exact-case match of the
     * short name to its end is greyed and bolded; a short name that is not found gives index -1
     * and setSpan throws.
     */
    public void setWishlistItemHighlight(TextView view, WishListItem item) {
        Spannable spannable = new SpannableString(item.getFullName());
        if (!item.getName().equalsIgnoreCase(item.getFullName())) {
            spannable.setSpan(new ForegroundColorSpan(view.getContext().getResources().getColor(R.color.hint_color)),
                    item.getFullName().indexOf(item.getName()),
                    item.getFullName().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD),
                    item.getFullName().indexOf(item.getName()),
                    item.getFullName().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(spannable);
    }

    public void setImageRes(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }

    /**
     * Swaps between filled and outline favourite drawables and tints each with a single colour.
     */
    public void setFavoriteIcon(ImageView view, boolean isFav) {
        // bringToFront moves the icon to the top of its parent's drawing order, so siblings
        // overlapping it do not cover it.
        view.bringToFront();
        if (isFav) {
            view.setImageResource(R.drawable.ic_favorite_black_24dp);
            // SRC_IN keeps the drawable's shape and replaces its colour: pink when favourited,
            // black for the outline.
            view.setColorFilter(ContextCompat.getColor(view.getContext(), R.color.quantum_pink), PorterDuff.Mode.SRC_IN);
        } else {
            view.setImageResource(R.drawable.ic_favorite_border_black_24dp);
            view.setColorFilter(ContextCompat.getColor(view.getContext(), R.color.black), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Heading followed by the raw count in brackets, such as "(3)"; the count is not passed
     * through a numeral resource.
     */
    public void setWishlistCount(TextView textView, int count) {
        String wishlist = ResourceUtils.getString(textView.getContext(), R.string.wishlist_heading);
        textView.setText(wishlist + " (" + count + ")");
    }

    public void setTextOnly(TextView view, String text) {
        Context context = view.getContext();
        view.setText(text);
    }

    public void setText(TextView view, String text) {
        setTextOnly(view, text);
    }

    /**
     * The text followed by the count in brackets, as setTitleWithCount; a null count shows the
     * text alone.
     */
    public void setTextWithCount(TextView view, String text, Integer count) {
        setTitleWithCount(view, text, count);
    }

    /**
     * The count of a navigation badge, in the app's numerals.
     */
    public void setBadgeCount(TextView view, Integer count) {
        setQuantityText(view, count);
    }

    /**
     * Joins two strings through the string_concat format resource, so their order and the
     * separator come from resources.
     */
    public String concatStrings(Context context, String first, String second) {
        return ResourceUtils.getFormattedString(context, R.string.string_concat, first, second);
    }

    /**
     * Null count shows the title alone. Otherwise the count is formatted through numbers_int and
     * appended in brackets.
     */
    public void setTitleWithCount(TextView view, String title, Integer count) {
        if (count != null) {
            String countText = ResourceUtils.getFormattedString(view.getContext(), R.string.numbers_int, count);
            Spannable spannable = new SpannableString(title + " (" + countText + ")");
            // The span starts at the title's length, so it covers the space and the brackets:
            // title "Cart" and count 2 give "Cart (2)", with span 4..8 over " (2)" in the theme
            // colour.
            spannable.setSpan(new ForegroundColorSpan(view.getContext().getResources().getColor(R.color.theme_color_default)),
                    title.length(), spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(spannable);
        } else {
            view.setText(title);
        }
    }

    /**
     * The Arabic region looks the header up in the "server_collection_headers" group for the
     * current language; elsewhere the header is shown as received.
     */
    public void setCollectionHeader(TextView view, String header) {
        view.setText(RegionConfig.isArabic()
                ? ZSLocale.getArabicText("server_collection_headers", header, languageManager.getLanguage()) : header);
    }

    /**
     * Normal mode greys and bolds the full name from the first match of the short name to its end.
     * Hint mode colours that part black and, with a brand, prefixes the brand and a space in black
     * bold. In both modes a short name not found in the full name gives index -1 and setSpan
     * throws.
     */
    public void setCartItemTitle(TextView view, CartItem item, boolean isHint) {
        CharSequence text;
        if (!isHint) {
            Spannable spannable = new SpannableString(item.getFullName());
            text = spannable;
            if (!item.getName().equalsIgnoreCase(item.getFullName())) {
                spannable.setSpan(new ForegroundColorSpan(view.getContext().getResources().getColor(R.color.hint_color)),
                        item.getFullName().indexOf(item.getName()),
                        item.getFullName().length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new StyleSpan(Typeface.BOLD),
                        item.getFullName().indexOf(item.getName()),
                        item.getFullName().length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            Spannable spannable = new SpannableString(item.getFullName());
            text = spannable;
            // Same name-difference test as normal mode, but only a black colour span is applied,
            // with no bold.
            if (!item.getName().equalsIgnoreCase(item.getFullName())) {
                spannable.setSpan(new ForegroundColorSpan(view.getContext().getResources().getColor(R.color.black)),
                        item.getFullName().indexOf(item.getName()),
                        item.getFullName().length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // A null brand leaves the text as the full name alone.
            if (item.getBrand() != null) {
                Spannable spannable1 = new SpannableString(item.getBrand() + " ");
                // The spans stop at the brand's length, so the trailing space is not coloured or
                // bold.
                spannable1.setSpan(new ForegroundColorSpan(view.getContext().getResources().getColor(R.color.black)), 0, item.getBrand().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable1.setSpan(new StyleSpan(Typeface.BOLD), 0, item.getBrand().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                text = TextUtils.concat(spannable1, spannable);
            }
        }
        view.setText(text);
    }

    /**
     * Each entry reads "date month day" from the delivery day's fields. A null or empty list gives
     * an adapter with no entries, clearing anything shown before.
     */
    public void setDeliveryDaySpinner(Spinner view, List<DeliveryDay> deliveryDays) {
        List prefixValues = new ArrayList<>();
        if (deliveryDays != null && deliveryDays.size() > 0) {
            for (DeliveryDay day : deliveryDays) {
                prefixValues.add(day.date + " " + day.month + " " + day.day);
            }
        }
        // The list is raw-typed but holds only strings, matching the ArrayAdapter<String> it
        // feeds.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(view.getContext(),
                R.layout.support_simple_spinner_dropdown_item, prefixValues);
        view.setAdapter(dataAdapter);
    }

    /**
     * Null price leaves the view unchanged; otherwise the value is inserted into the free-delivery
     * format string as received.
     */
    public void setFreeDeliveryText(TextView view, String freeDeliveryPrice) {
        if (freeDeliveryPrice == null) {
            return;
        }
        String text = ResourceUtils.getFormattedString(view.getContext(), R.string.free_delivery_for_orders_above, freeDeliveryPrice);
        view.setText(text);
    }

    /**
     * Chooses the button text in priority order: not logged in shows login; logged in with an
     * empty cart shows proceed-to-checkout; fashion theme shows continue-shopping; otherwise
     * continue-to-checkout.
     */
    public void setCheckoutButtonText(Button button, boolean isLoggedIn, boolean isCartEmpty) {
        Context context = button.getContext();
        String text;
        if (!isLoggedIn) {
            text = ResourceUtils.getString(context, R.string.login);
        } else if (isCartEmpty) {
            text = ResourceUtils.getString(context, R.string.proceed_to_checkout);
            // All-caps is switched off only in the empty-cart branch; the other branches leave the
            // button's all-caps setting as it was.
            button.setAllCaps(false);
        } else if (config.isFashionTheme()) {
            text = ResourceUtils.getString(context, R.string.continue_to_shopping);
        } else {
            text = ResourceUtils.getString(context, R.string.continue_to_checkout);
        }
        // Bold across the whole text unless the fashion theme is on.
        if (!config.isFashionTheme()) {
            Spannable sb = new SpannableString(text);
            sb.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), 0);
            button.setText(sb);
        } else {
            button.setText(text);
        }
    }

    /**
     * Null price leaves the view unchanged.
     */
    public void setPriceText(TextView textView, Double price) {
        if (price == null) {
            return;
        }
        // Arabic region: amount through the numbers_double resource, then a space and the currency
        // label from getCurrency.
        if (RegionConfig.isArabic()) {
            String currency = getCurrency(textView.getContext());
            textView.setText(ResourceUtils.getFormattedString(textView.getContext(), R.string.numbers_double, price) + " " + currency);
        } else if (config.isFashionTheme()) {
            textView.setText(config.getCURRENCY() + PriceFormatter.formatPriceFashion(price, 2));
        } else {
            textView.setText(config.getCURRENCY() + " " + PriceFormatter.formatPrice(price, 2));
        }
    }

    /**
     * Null price leaves the view unchanged. The minus prefix is "- " in both regions.
     */
    public void setDiscountPriceText(TextView view, Double price, boolean shouldShowMinus) {
        if (price == null) {
            return;
        }
        // The minus sign is only shown for a positive amount
        if (shouldShowMinus) {
            // A zero or negative price turns the minus off: 0.0 shows no sign, 5.0 shows "- ".
            shouldShowMinus = price > 0.0;
        }
        String text;
        if (RegionConfig.isArabic()) {
            String currency = getCurrency(view.getContext());
            text = ResourceUtils.getFormattedString(view.getContext(), R.string.numbers_double, price) + " " + currency;
            if (shouldShowMinus) {
                text = "- " + text;
            }
        } else {
            text = config.getCURRENCY() + " " + PriceFormatter.formatPrice(price, 2);
            if (shouldShowMinus) {
                text = "- " + text;
            }
        }
        // In the fashion theme, text exactly equal to the currency symbol followed by the
        // float_zero resource is replaced by the free string; any other text is shown as built.
        view.setText(config.isFashionTheme()
                && text.equals(config.getCURRENCY() + ResourceUtils.getString(view.getContext(), R.string.float_zero))
                ? ResourceUtils.getString(view.getContext(), R.string.free) : text);
    }

    /**
     * The view's tag picks the quantity: an exact match with the tag_ordered_qty string shows the
     * ordered quantity, any other tag the delivered quantity. A null tag throws.
     */
    public void setOrderItemQty(TextView textView, OrderItem orderItem) {
        String tag = (String) textView.getTag();
        // equals, not contains, so the tag must equal the resource string exactly.
        if (tag.equals(ResourceUtils.getString(textView.getContext(), R.string.tag_ordered_qty))) {
            textView.setText(ResourceUtils.getFormattedString(textView.getContext(), R.string.ordered_qty, orderItem.orderedQty));
        } else {
            textView.setText(ResourceUtils.getFormattedString(textView.getContext(), R.string.order_final_qty, orderItem.deliveredQty));
        }
    }

    /**
     * A missing item or item name empties the view.
     */
    public void setItemQuantity(TextView view, OrderItem orderItem) {
        if (orderItem == null || orderItem.itemName == null) {
            view.setText("");
            return;
        }

        // The value shown comes from MOrder.getFormattedQty; a formatting failure empties the view
        // instead of propagating.
        Double uomQty = MOrder.getFormattedQty(orderItem);
        try {
            view.setText(ResourceUtils.getFormattedString(view.getContext(), R.string.numbers_double, uomQty));
        } catch (Exception ex) {
            view.setText("");
        }
    }

    /**
     * Any exception from formatting leaves the view empty instead of crashing.
     */
    public void setFormattedDouble(TextView view, Double value) {
        try {
            view.setText(ResourceUtils.getFormattedString(view.getContext(), R.string.numbers_double, value));
        } catch (Exception ex) {
            view.setText("");
        }
    }

    /**
     * Text that Double.parseDouble accepts is reformatted through the numbers_double resource;
     * anything it rejects is shown unchanged, and a null value ends up as empty text.
     */
    public void setFormattedNumberText(TextView view, String value) {
        try {
            Double number = Double.parseDouble(value);
            view.setText(ResourceUtils.getFormattedString(view.getContext(), R.string.numbers_double, number));
        } catch (Exception ex) {
            view.setText(value);
        }
    }

    /**
     * The you_save label, a space, then the amount through the numbers_double resource.
     */
    public void setYouSaveText(TextView view, Double amount) {
        view.setText(ResourceUtils.getString(view.getContext(), R.string.you_save) + " "
                + ResourceUtils.getFormattedString(view.getContext(), R.string.numbers_double, amount));
    }

    public void setPendingPaymentText(TextView view, Double amount) {
        view.setText(ResourceUtils.getFormattedString(view.getContext(), R.string.label_pending_payment, amount));
    }

    public void setSearchBoxBackground(ConstraintLayout constraintLayout, boolean isFocus) {
        if (isFocus) {
            constraintLayout.setBackgroundResource(R.drawable.border_color_search_box);
        } else {
            constraintLayout.setBackgroundResource(R.drawable.edit_text_with_border);
        }
    }

    public void setCartItemName(TextView view, CartItem item) {
        Spannable spannable = new SpannableString(item.getFullName());
        if (!item.getName().equalsIgnoreCase(item.getFullName())) {
            spannable.setSpan(new ForegroundColorSpan(view.getContext().getResources().getColor(R.color.hint_color)),
                    item.getFullName().indexOf(item.getName()),
                    item.getFullName().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD),
                    item.getFullName().indexOf(item.getName()),
                    item.getFullName().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(spannable);
    }

    /**
     * Maps a payment type to its label; types without a case return an empty string, and a null
     * type throws when the switch runs.
     */
    public String getPaymentTypeLabel(Context context, PaymentType paymentType) {
        String text = "";
        switch (paymentType) {
            case COD:
                text = ResourceUtils.getString(context, R.string.cod_upper_case);
                break;
            case ONLINE:
                text = ResourceUtils.getString(context, R.string.online_upper_case);
                break;
            case WALLET:
                text = ResourceUtils.getString(context, R.string.e_wallet);
                break;
            case GIFTCARD:
                text = ResourceUtils.getString(context, R.string.gift_card);
                break;
        }
        return text;
    }

    /**
     * Formats epoch milliseconds as "dd MMM yyyy" in the app language and the device's default
     * time zone; a null value throws when unboxed.
     */
    public void setDateFromMillis(TextView view, Long millis) {
        SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy", new Locale(languageManager.getLanguage().getCode()));
        view.setText(df.format(new Date(millis)));
    }

    public void setDroppedText(TextView view, Integer days) {
        view.setText(ResourceUtils.getString(view.getContext(), R.string.have_been_dropped));
    }

    /**
     * Cash on delivery is the default label.
     */
    public void setPaymentTypeText(TextView view, PaymentDetail paymentDetail) {
        Context context = view.getContext();
        // The default is kept for a null detail and for any transaction type without a case below,
        // such as COD.
        int resId = R.string.cash_on_delivery;
        if (paymentDetail == null) {
            view.setText(ResourceUtils.getString(context, resId));
            return;
        }
        switch (paymentDetail.transactionType) {
            case ONLINE:
                resId = R.string.online_payment;
                break;
            case WALLET:
                resId = R.string.e_wallet;
                break;
            case GIFTCARD:
                resId = R.string.gift_card;
                break;
        }
        view.setText(ResourceUtils.getString(context, resId));
    }

    /**
     * Checks in order: the Arabic region hides the button; online payment switched off hides it; a
     * completed order or zero pending amount hides it; only then does the transaction status
     * decide.
     */
    public void showPayNowButton(TextView payNow, PaymentDetail.TransactionStatus transactionStatus, Order order) {
        if (RegionConfig.isArabic()) {
            payNow.setVisibility(View.GONE);
            return;
        } else {
            if (!config.isOnlinePaymentEnabled()) {
                payNow.setVisibility(View.GONE);
                return;
            }
        }
        // Either condition is enough to hide the button, before the transaction status is looked
        // at.
        if (order.getStatus() == Order.Status.COMPLETED || order.getPendingAmount() == 0) {
            payNow.setVisibility(View.GONE);
            return;
        }
        // COMPLETED and REFUND hide the button; PENDING and FAILED show it with the rounded
        // pay-now background. Any other status leaves the earlier visibility in place.
        switch (transactionStatus) {
            case COMPLETED:
            case REFUND:
                payNow.setVisibility(View.GONE);
                break;
            case PENDING:
            case FAILED:
                payNow.setVisibility(View.VISIBLE);
                payNow.setBackgroundResource(R.drawable.rounded_paynow_button);
                break;
        }
    }

    /**
     * Each status sets a matching background and label together, so the two always agree; statuses
     * without a case leave the view unchanged.
     */
    public void setTransactionStatus(TextView view, PaymentDetail.TransactionStatus transactionStatus) {
        Context context = view.getContext();
        switch (transactionStatus) {
            case COMPLETED:
                view.setBackgroundResource(R.drawable.transaction_status_completed_background);
                view.setText(ResourceUtils.getString(context, R.string.completed_status));
                break;
            case REFUND:
                view.setBackgroundResource(R.drawable.transaction_status_refund_background);
                view.setText(ResourceUtils.getString(context, R.string.refund_status));
                break;
            case PENDING:
                view.setBackgroundResource(R.drawable.transaction_status_pending_background);
                view.setText(ResourceUtils.getString(context, R.string.pending_status));
                break;
            case FAILED:
                view.setBackgroundResource(R.drawable.transaction_status_failed_background);
                view.setText(ResourceUtils.getString(context, R.string.failed_status));
                break;
        }
    }

    /**
     * Same rule as setOrderActionButtonText: the failure icon only for "payment-failure" outside
     * the Arabic region, the success icon otherwise.
     */
    public void setPaymentStatusIcon(ImageView image, String paymentType) {
        if (!RegionConfig.isArabic() && paymentType.equals("payment-failure")) {
            setImageRes(image, R.drawable.payment_failed);
        } else {
            setImageRes(image, R.drawable.payment_success);
        }
    }

    /**
     * Unknown types, including an empty string, get the generic placeholder.
     */
    public void setPaymentIcon(ImageView image, String paymentType) {
        int icon_type = R.drawable.ic_placeholder_generic;
        // Null is mapped to an empty string because a switch on a null String throws
        // NullPointerException.
        paymentType = paymentType == null ? "" : paymentType;
        switch (paymentType) {
            case "ONLINE":
                icon_type = R.drawable.ic_online_payment;
                break;
            case "COD":
                icon_type = R.drawable.ic_cod;
                break;
        }
        image.setImageDrawable(ContextCompat.getDrawable(image.getContext(), icon_type));
    }

    /**
     * A null or unrecognised card type returns without touching the image, so the view keeps
     * whatever it showed before.
     */
    public void setCardIcon(ImageView image, String cardType) {
        if (cardType == null) {
            return;
        }
        switch (cardType) {
            case "MADA":
                setImageRes(image, R.drawable.mada);
                break;
            case "VISA":
                setImageRes(image, R.drawable.visa);
                break;
            case "MASTER":
                setImageRes(image, R.drawable.master);
                break;
            case "AMEX":
                setImageRes(image, R.drawable.amex);
                break;
        }
    }

    /**
     * A refund shows the refund-reference label and any other status the transaction-id label,
     * both with the same transaction id.
     */
    public void setTransactionIdText(TextView view, PaymentDetail paymentDetail) {
        if (paymentDetail.transactionStatus == PaymentDetail.TransactionStatus.REFUND) {
            view.setText(ResourceUtils.getFormattedString(view.getContext(), R.string.refund_reference, paymentDetail.getTransactionId()));
        } else {
            view.setText(ResourceUtils.getFormattedString(view.getContext(), R.string.transaction_id, paymentDetail.getTransactionId()));
        }
    }

    /**
     * setTypeface with a style applies that style to the view's current typeface family.
     */
    public void setNormalOrBold(TextView view, boolean isNormal) {
        if (isNormal) {
            view.setTypeface(view.getTypeface(), Typeface.NORMAL);
        } else {
            view.setTypeface(view.getTypeface(), Typeface.BOLD);
        }
    }

    /**
     * Same typeface handling as setNormalOrBold.
     */
    public void setNormalOrBoldAlt(TextView view, boolean isNormal) {
        if (isNormal) {
            view.setTypeface(view.getTypeface(), Typeface.NORMAL);
        } else {
            view.setTypeface(view.getTypeface(), Typeface.BOLD);
        }
    }

    /**
     * Null price leaves the view unchanged. Builds the same three region and theme formats as
     * setPriceText, then bolds the whole text unless the fashion theme is on.
     */
    public void setPriceBold(TextView view, Double price) {
        if (price == null) {
            return;
        }
        String strPrice;
        if (RegionConfig.isArabic()) {
            String currency = getCurrency(view.getContext());
            strPrice = ResourceUtils.getFormattedString(view.getContext(), R.string.numbers_double, price) + " " + currency;
        } else if (config.isFashionTheme()) {
            strPrice = PriceFormatter.formatPriceFashion(price, 2);
            // Uses the device's default locale for grouping.
            Locale englishLocale = Locale.getDefault();
            NumberFormat numberFormat = NumberFormat.getNumberInstance(englishLocale);
            // Round-trips the fashion price through a double to regroup it: if formatPriceFashion
            // gives "1234.50", the text becomes "1,234.5" in an English locale, since NumberFormat
            // drops trailing zeros and keeps at most three fraction digits. The output must parse
            // as a plain number or this throws.
            Double d = Double.parseDouble(strPrice);
            String b = numberFormat.format(d);
            strPrice = config.getCURRENCY() + " " + b;
        } else {
            strPrice = PriceFormatter.formatPrice(price, 2);
            strPrice = config.getCURRENCY() + " " + strPrice;
        }
        // Bold over the whole string for non-fashion themes, matching setCheckoutButtonText.
        if (!config.isFashionTheme()) {
            Spannable sb = new SpannableString(strPrice);
            sb.setSpan(new StyleSpan(Typeface.BOLD), 0, strPrice.length(), 0);
            view.setText(sb);
        } else {
            view.setText(strPrice);
        }
    }

    /**
     * Replaces the view's text with a new spannable in either case.
     */
    public void setBoldText(TextView view, boolean boldOrNormal, String boldText) {
        if (boldOrNormal) {
            Spannable spannable = new SpannableString(boldText);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, boldText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(spannable);
        } else {
            // A NORMAL StyleSpan adds no styling; because the text is replaced with a fresh
            // spannable, any earlier bold span on the view is gone.
            Spannable spannable = new SpannableString(boldText);
            spannable.setSpan(new StyleSpan(Typeface.NORMAL), 0, boldText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(spannable);
        }
    }

    public String passThroughText(Context context, String text) {
        return text;
    }

    /**
     * Maps three-letter English day abbreviations with an initial capital to localized resources;
     * any other value, such as "MON", is shown unchanged. A null day throws in the String switch.
     */
    public void setDayOfWeekText(TextView view, DeliveryDay deliveryDay) {
        Context context = view.getContext();
        String text = deliveryDay.day;
        switch (text) {
            case "Mon":
                text = ResourceUtils.getString(context, R.string.mon);
                break;
            case "Tue":
                text = ResourceUtils.getString(context, R.string.tue);
                break;
            case "Wed":
                text = ResourceUtils.getString(context, R.string.wed);
                break;
            case "Thu":
                text = ResourceUtils.getString(context, R.string.thu);
                break;
            case "Fri":
                text = ResourceUtils.getString(context, R.string.fri);
                break;
            case "Sat":
                text = ResourceUtils.getString(context, R.string.sat);
                break;
            case "Sun":
                text = ResourceUtils.getString(context, R.string.sun);
                break;
        }
        view.setText(text);
    }

    /**
     * Shows "dd month" for a delivery day: upper-case month abbreviations map to localized names
     * and any other value passes through. The date field must parse as an int, otherwise
     * NumberFormatException is thrown.
     */
    @SuppressLint("SetTextI18n")
    public void setDeliveryDateText(TextView view, DeliveryDay deliveryDay) {
        Context context = view.getContext();
        String text = deliveryDay.month;
        switch (text) {
            case "JAN":
                text = ResourceUtils.getString(context, R.string.jan);
                break;
            case "FEB":
                text = ResourceUtils.getString(context, R.string.feb);
                break;
            case "MAR":
                text = ResourceUtils.getString(context, R.string.mar);
                break;
            case "APR":
                text = ResourceUtils.getString(context, R.string.apr);
                break;
            case "MAY":
                text = ResourceUtils.getString(context, R.string.may);
                break;
            case "JUN":
                text = ResourceUtils.getString(context, R.string.jun);
                break;
            case "JUL":
                text = ResourceUtils.getString(context, R.string.jul);
                break;
            case "AUG":
                text = ResourceUtils.getString(context, R.string.aug);
                break;
            case "SEP":
                text = ResourceUtils.getString(context, R.string.sep);
                break;
            case "OCT":
                text = ResourceUtils.getString(context, R.string.oct);
                break;
            case "NOV":
                text = ResourceUtils.getString(context, R.string.nov);
                break;
            case "DEC":
                text = ResourceUtils.getString(context, R.string.dec);
                break;
        }
        // The day goes through the two-digit numeral resource and is placed before the month,
        // separated by a space.
        int dayOfMonth = Integer.parseInt(deliveryDay.date);
        String day = ResourceUtils.getFormattedString(context, R.string.numbers_int_two_digits, dayOfMonth);
        text = day + " " + text;
        view.setText(text);
    }

    public void setPreferredDate(TextView view, Order order) {
        if (order == null) {
            return;
        }
        Context context = view.getContext();
        // Input is "yyyy-MM-dd"; the default output is "dd MMM" plus year in the app language.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", new Locale(languageManager.getLanguage().getCode()));
        SimpleDateFormat dfTime = new SimpleDateFormat("dd MMM yyyy", new Locale(languageManager.getLanguage().getCode()));
        // Theme v2 switches to a numeric date and drops the "preferred date" label. A missing or
        // unparsable date empties the view, which a reused cell may have filled.
        if (config.isThemeV2()) {
            // Theme v2 replaces the output with the numeric "dd-MM-yyyy" form.
            dfTime = new SimpleDateFormat("dd-MM-yyyy", new Locale(languageManager.getLanguage().getCode()));
        }
        String preferredDate = null;
        try {
            if (order.preferredDate != null)
                preferredDate = dfTime.format(df.parse(order.preferredDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        view.setText(null);
        if (!config.isThemeV2()) {
            if (preferredDate != null)
                view.setText(ResourceUtils.getString(context, R.string.preferred_date) + " " + preferredDate);
        } else {
            if (preferredDate != null)
                view.setText(preferredDate);
        }
    }

    /**
     * Reformats createdAt from "yyyy-MM-dd HH:mm:ss"; an unparsable value is shown raw.
     */
    public void setOrderDate(TextView view, Order order) {
        if (order == null) {
            return;
        }
        Context context = view.getContext();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale(languageManager.getLanguage().getCode()));
        SimpleDateFormat dfTime = new SimpleDateFormat("dd MMM yyyy hh:mm aa", new Locale(languageManager.getLanguage().getCode()));
        // Pharma drops the time. Fashion is checked second, so if both flags are set the fashion
        // format "dd-MM-yyyy hh:mm aa" wins.
        if (config.isPharmaTheme())
            dfTime = new SimpleDateFormat("dd-MM-yyyy", new Locale(languageManager.getLanguage().getCode()));
        if (config.isFashionTheme())
            dfTime = new SimpleDateFormat("dd-MM-yyyy hh:mm aa", new Locale(languageManager.getLanguage().getCode()));
        String orderDate = order.getCreatedAt();
        try {
            orderDate = dfTime.format(df.parse(order.getCreatedAt()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The date label prefix is built in every case; only pharma under theme v2 shows the date
        // without it.
        String orderDateText = ResourceUtils.getString(context, R.string.date) + " " + orderDate;
        if (config.isThemeV2()) {
            if (config.isPharmaTheme())
                view.setText(orderDate);
            else
                view.setText(orderDateText);
        } else {
            view.setText(orderDateText);
        }

    }

    /**
     * Slot times are plain "HH:mm:ss" values shown as a 12-hour range joined with " - ".
     * order.slot must be non-null, since startTime is read from it directly.
     */
    public void setPreferredSlot(TextView view, Order order) {
        if (order == null) {
            return;
        }
        Context context = view.getContext();
        // Times carry no date, so only the hour, minute and am/pm marker end up in the output.
        SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss", new Locale(languageManager.getLanguage().getCode()));
        SimpleDateFormat dfTime = new SimpleDateFormat("hh:mm aa", new Locale(languageManager.getLanguage().getCode()));
        String slotTiming = null;
        try {
            // Both times are parsed only when a start time exists; a parse failure in either
            // leaves slotTiming null.
            if (order.slot.startTime != null) {
                Date startTime = df.parse(order.slot.startTime);
                Date endTime = df.parse(order.slot.endTime);
                slotTiming = dfTime.format(startTime) + " - " + dfTime.format(endTime);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Without a slot the view is emptied, as a reused cell may show another order's.
        view.setText(null);
        if (!config.isThemeV2()) {
            if (slotTiming != null)
                view.setText(ResourceUtils.getString(context, R.string.preferred_slot) + " " + slotTiming);
        } else {
            if (slotTiming != null)
                view.setText(slotTiming);
        }
    }

    /**
     * The Arabic region shows the plain title; elsewhere the order's reference number is inserted
     * into the title.
     */
    public void setPaymentDetailsTitle(TextView view, Order order) {
        if (RegionConfig.isArabic()) {
            view.setText(R.string.payment_details);
        } else {
            view.setText(ResourceUtils.getFormattedString(view.getContext(), R.string.payment_details_for_order, order.getReferenceNumber()));
        }
    }

    /**
     * Shows the amount of a gift card payment, or 0.0 when the order or its payment list is
     * missing or empty.
     */
    public void setGiftCardAmount(TextView view, Order order) {
        Double amount = 0.0;
        if (order == null || (order.getPaymentDetails() == null || order.getPaymentDetails().isEmpty())) {
            setPriceText(view, amount);
            return;
        }
        // Amounts are not summed: each later gift card entry overwrites the earlier one, so with
        // several entries only the last is shown. A null amount makes setPriceText leave the view
        // unchanged.
        for (PaymentDetail paymentDetail : order.getPaymentDetails()) {
            if (paymentDetail.transactionType != PaymentType.GIFTCARD)
                continue;
            amount = paymentDetail.amount;
        }
        setPriceText(view, amount);
    }

    /**
     * Same selection as setGiftCardAmount, for wallet payments: the last wallet entry's amount, or
     * 0.0 when there are no payment details.
     */
    public void setWalletAmount(TextView view, Order order) {
        Double amount = 0.0;
        if (order == null || (order.getPaymentDetails() == null || order.getPaymentDetails().isEmpty())) {
            setPriceText(view, amount);
            return;
        }
        for (PaymentDetail paymentDetail : order.getPaymentDetails()) {
            if (paymentDetail.transactionType != PaymentType.WALLET)
                continue;
            amount = paymentDetail.amount;
        }
        setPriceText(view, amount);
    }

    public void setPaymentModeText(TextView view, boolean isPaymentModeConfigured) {
        if (isPaymentModeConfigured) {
            view.setText(R.string.payment_mode);
        } else {
            view.setText(R.string.payment_mode_not_configured);
        }
    }

    /**
     * The caller's drawable is both placeholder and error image.
     */
    public void loadImageWithFallback(ImageView imageView, String url, Drawable fallback) {
        Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().placeholder(fallback)
                .error(fallback))
                .into(imageView);
    }

    /**
     * A null or empty id shows the add-new-address text; any other value the add-full-address
     * text.
     */
    public void setAddAddressText(TextView view, String editAddressId) {
        if (editAddressId == null || editAddressId.equals("")) {
            view.setText(R.string.add_new_address);
        } else {
            view.setText(R.string.add_full_address);
        }
    }

    /**
     * First character upper-cased, the rest lower-cased, both in the default locale: "hELLO wORLD"
     * becomes "Hello world".
     */
    public void setCapitalizedText(TextView view, String title) {
        // An empty title throws at substring(0, 1), and a null title throws at once.
        String capitalizedText = title.substring(0, 1).toUpperCase() + title.substring(1).toLowerCase();
        view.setText(capitalizedText);
    }

    /**
     * With shouldHide set the view is GONE. Otherwise the truncated percentage is computed and
     * shown in brackets only when above zero; the text is set even when the view ends up GONE.
     */
    public void showCartDiscount(TextView view, CartItem cartItem, boolean shouldHide) {
        int disPercentage = 0;
        if (!shouldHide) {
            if (cartItem.getDiscount() > 0) {
                // Integer truncation after dividing by the MRP as a double: discount 15 on MRP 200
                // gives 7.5, shown as 7.
                disPercentage = (int) (cartItem.getDiscount() / (double) cartItem.getMrp() * 100);
            }
            view.setVisibility(disPercentage > 0 ? View.VISIBLE : View.GONE);
            view.setText("(" + ResourceUtils.getFormattedString(view.getContext(), R.string.perc_off, disPercentage) + ")");
        } else view.setVisibility(View.GONE);
    }

    /**
     * Here a true flag is what makes the view visible: it shows only when the percentage is above
     * zero and the flag is set; the text is set either way.
     */
    public void showDiscountInParens(TextView view, Item item, boolean shouldHide) {
        int disPercentage = 0;
        if (item.getDiscount() > 0) {
            disPercentage = (int) (item.getDiscount() / (double) item.getMrp() * 100);
        }
        // Percentage computed as in showCartDiscount; a discount below 1 percent truncates to 0
        // and keeps the view GONE.
        if (disPercentage > 0 && shouldHide) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        view.setText("(" + ResourceUtils.getFormattedString(view.getContext(), R.string.perc_off, disPercentage) + ")");
    }

    /**
     * Unbracketed percentage; INVISIBLE when it is 0, so the view keeps its layout space.
     */
    public void showDiscountPercent(TextView view, Item item) {
        int disPercentage = 0;
        if (item.getDiscount() > 0) {
            disPercentage = (int) (item.getDiscount() / (double) item.getMrp() * 100);
        }
        // A discount of 3 on MRP 400 gives 0.75, truncated to 0, so the view is INVISIBLE.
        view.setVisibility(disPercentage > 0 ? View.VISIBLE : View.INVISIBLE);
        view.setText(ResourceUtils.getFormattedString(view.getContext(), R.string.perc_off, disPercentage));
    }

    /**
     * Removing the state list animator drops the press elevation animation; false leaves any
     * existing animator in place.
     */
    public void disableButtonAnimator(Button button, boolean disable) {
        if (disable)
            button.setStateListAnimator(null);
    }

    /**
     * Animates rotationX from its current value to 180 when expanded and to 0 when collapsed, over
     * 500 ms. A null Boolean throws when unboxed.
     */
    public void rotateArrow(ImageView imageView, Boolean isExpanded) {
        ObjectAnimator rotation;
        if (isExpanded)
            rotation = ObjectAnimator.ofFloat(imageView, "rotationX", 180f);
        else
            rotation = ObjectAnimator.ofFloat(imageView, "rotationX", 0f);
        rotation.setDuration(500);
        rotation.start();
    }

    /**
     * PENDING, PACKED, DISPATCHED and INSTORE share the instore colour; a null status returns
     * early, and any status without a case keeps its colour.
     */
    public void setStatusTextColor(TextView view, Order.Status status) {
        if (status == null) {
            return;
        }
        Context context = view.getContext();
        switch (status) {
            case PENDING:
                view.setTextColor(context.getResources().getColor(R.color.instore));
                break;
            case PACKED:
                view.setTextColor(context.getResources().getColor(R.color.instore));
                break;
            case DISPATCHED:
                view.setTextColor(context.getResources().getColor(R.color.instore));
                break;
            case INSTORE:
                view.setTextColor(context.getResources().getColor(R.color.instore));
                break;
            case CANCELLED:
                view.setTextColor(context.getResources().getColor(R.color.cancelled));
                break;
            case COMPLETED:
                view.setTextColor(context.getResources().getColor(R.color.completed));
                break;
        }
    }

    /**
     * Same grouping as setStatusTextColor: every in-progress status gets dark_yellow, cancelled
     * and completed have their own colours.
     */
    public void setStatusBackgroundColor(TextView view, Order.Status status) {
        if (status == null) {
            return;
        }
        Context context = view.getContext();
        switch (status) {
            case PENDING:
                view.setBackgroundColor(context.getResources().getColor(R.color.dark_yellow));
                break;
            case PACKED:
                view.setBackgroundColor(context.getResources().getColor(R.color.dark_yellow));
                break;
            case DISPATCHED:
                view.setBackgroundColor(context.getResources().getColor(R.color.dark_yellow));
                break;
            case INSTORE:
                view.setBackgroundColor(context.getResources().getColor(R.color.dark_yellow));
                break;
            case CANCELLED:
                view.setBackgroundColor(context.getResources().getColor(R.color.cancelled));
                break;
            case COMPLETED:
                view.setBackgroundColor(context.getResources().getColor(R.color.completed));
                break;
        }
    }

    /**
     * Expects four parts; the second and fourth parts are coloured link blue. For "By using you
     * accept ", "Terms", " and ", "Privacy" the spans are 20..25 and 30..37. Fewer than four parts
     * throws ArrayIndexOutOfBoundsException.
     */
    public void setLinkedText(TextView view, String[] text) {
        Context context = view.getContext();
        Spannable spannable = new SpannableString(TextUtils.concat(text[0], text[1], text[2], text[3]).toString());
        // Each span's start is the running total of the lengths of the parts before it.
        spannable.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(context, R.color.link_blue)), text[0].length(), text[0].length() + text[1].length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(context, R.color.link_blue)),
                text[0].length() + text[1].length() + text[2].length(), spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannable);
    }

    /**
     * Joins three parts with newlines and colours a fixed range of characters in the second part.
     */
    public void setThreeLineAddress(TextView view, String[] text) {
        Context context = view.getContext();
        Spannable spannable = new SpannableString(TextUtils.concat(text[0], "\n", text[1], "\n", text[2]).toString());
        // The second part starts at the first part's length plus 1 for the newline, so the span
        // covers characters 11 to 15 of the second part; that part needs at least 16 characters to
        // keep the span inside it.
        spannable.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(context, R.color.pharma_theme)), text[0].length() + 12, text[0].length() + 17,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannable);
    }

    /**
     * Padding, in pixels, is set only when centring; switching back to left alignment keeps
     * whatever padding the view has.
     */
    public void setCenteredText(TextView view, boolean isCentered) {
        if (isCentered) {
            view.setGravity(Gravity.CENTER);
            view.setPadding(40, 20, 40, 20);
        } else {
            view.setGravity(Gravity.LEFT);
        }
    }

    /**
     * True gives black text, false the theme's themeColor attribute.
     */
    public void setTextColorByFlag(TextView view, boolean isWhite) {
        Context context = view.getContext();
        int color = isWhite ? ResourceUtils.getColor(context, R.color.black) : ResourceUtils.getThemeColor(context, R.attr.themeColor);
        view.setTextColor(color);
    }

    /**
     * Null gives black. Color.parseColor accepts "#RRGGBB", "#AARRGGBB" and some colour names;
     * anything else throws IllegalArgumentException.
     */
    public void setTextColorFromHex(TextView view, String colorCode) {
        if (colorCode == null) {
            view.setTextColor(Color.BLACK);
        } else {
            view.setTextColor(Color.parseColor(colorCode));
        }
    }

    /**
     * Chooses between the semi-selected and the regular checkbox drawable.
     */
    public void setCheckboxDrawable(AppCompatCheckBox checkBox, boolean isSemi) {
        if (isSemi) {
            checkBox.setButtonDrawable(ContextCompat.getDrawable(checkBox.getContext(), R.drawable.custom_checkbox_semi_selected_v2));
        } else {
            checkBox.setButtonDrawable(ContextCompat.getDrawable(checkBox.getContext(), R.drawable.custom_checkbox_v2));
        }
    }

    /**
     * Only the row whose language equals the current app language gets the gravity and pixel
     * padding; other rows are left untouched.
     */
    public void setLanguageLayout(TextView view, AccountPage.Language language) {
        if (languageManager.getLanguage() == language) {
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setPadding(20, 30, 20, 15);
        }
    }

    /**
     * Same selection as setLanguageLayout with smaller pixel padding.
     */
    public void setLanguagePadding(TextView view, AccountPage.Language language) {
        if (languageManager.getLanguage() == language) {
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setPadding(4, 10, 10, 3);
        }
    }

    /**
     * Inflates the given menu resource into the bottom navigation.
     */
    public void inflateNavMenu(BottomNavigationView view, int menuType) {
        view.inflateMenu(menuType);
        // In the Arabic region without theme v2 the inflated menu must contain the notification
        // item, or findItem returns null and setVisible throws.
        if (RegionConfig.isArabic() && !config.isThemeV2())
            view.getMenu().findItem(R.id.notification).setVisible(true);
    }

    /**
     * With the flag set, labels are always shown, the ripple uses line_color and the account
     * item's title reflects the login state; without it, labels are hidden. The account item is
     * looked up in the current menu, so the menu must be inflated first, as inflateNavMenu does.
     */
    public void setupBottomNav(BottomNavigationView view, boolean shouldDisableShiftMode, boolean isLoggedIn) {
        if (shouldDisableShiftMode) {
            view.animate();
            view.setItemRippleColor(ColorStateList.valueOf(ResourceUtils.getColor(view.getContext(), R.color.line_color)));
            view.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);

            // Logged-out users see sign-in as the account title, logged-in users see account.
            if (!isLoggedIn) {
                view.getMenu().findItem(R.id.account).setTitle(ResourceUtils.getString(view.getContext(), R.string.sign_in));
            } else {
                view.getMenu().findItem(R.id.account).setTitle(ResourceUtils.getString(view.getContext(), R.string.account));
            }
        } else {
            view.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_UNLABELED);
        }
    }

    /**
     * Unselected layouts are white; selected ones take the theme's themeColor attribute, resolved
     * through the current theme.
     */
    public void setLayoutBackground(ConstraintLayout layout, boolean isSelected) {
        Context context = layout.getContext();
        if (!isSelected) {
            layout.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.white, null));
        } else {
            // resolveRefs true follows references, so data holds the colour when the attribute is
            // a plain colour.
            TypedValue value = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.themeColor, value, true);
            layout.setBackgroundColor(value.data);
        }
    }

    /**
     * A null typeface with a style selects the default family in that style.
     */
    public void setTypefaceStyleRaw(TextView view, int textStyle) {
        view.setTypeface(null, textStyle);
    }

    /**
     * Only the exact string "normal" picks Lato; any other value, including "Normal", picks Roboto
     * Medium, and null throws.
     */
    public void setFontFamily(TextView view, String fontStyle) {
        view.setTypeface(fontStyle.equals("normal") ? ResourcesCompat.getFont(view.getContext(), R.font.lato)
                : ResourcesCompat.getFont(view.getContext(), R.font.roboto_medium));
    }
}
