package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import androidx.recyclerview.widget.RecyclerView;

public class ColorSwatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    private ArrayList<OptionItem> items;
    private Activity activity;
    private OptionItemClickListener callback;
    private int screenWidth;
    private int screenHeight;
    private int rightMargin=0;
    private int itemWidth=0;
    private int itemHeight=0;
    private int padding=0;
    boolean clickEnabled=false;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,  int viewType) {
        // The second argument is the adapter position, despite its parameter name.
        bindItem( (ItemHolder)viewHolder,viewType);

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);

    }

    public ColorSwatchAdapter(Activity ctx,ArrayList<OptionItem> list,int width,int height,OptionItemClickListener call){
        activity=ctx;
        items=list;
        screenWidth=width;
        screenHeight=height;
        callback=call;
        this.computeSizes();
        clickEnabled=false;
    }
    public ItemHolder createHolder(ViewGroup parent,int viewType){
        View v=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color,parent,false);
        return new ItemHolder(v);
    }
    public void bindItem(ItemHolder itemHolder,final int position){
        final OptionItem item=items.get(position);
        final String title=item.getLabel();
        String color=item.getValue();
        itemHolder.label.setText(title);
        boolean isSelected=item.isSelected();
        GradientDrawable back = new GradientDrawable();
        back.setShape(GradientDrawable.RECTANGLE);
        back.setCornerRadius(100);
        //set stroke width and stroke color for white items
        if(title.equalsIgnoreCase("white")){
            back.setStroke(2,activity.getResources().getColor(R.color.white_item_stroke));
        }
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setCornerRadius(100);
        try{

                // the last item shows a fixed drawable instead of a color swatch
                if(position==items.size()-1) {
                    if (isSelected) {

                        gd.setStroke(4,activity.getResources().getColor(R.color.selected_stroke));
                        itemHolder.innerView.setBackground(activity.getResources().getDrawable(R.drawable.last_item_selected));

                    } else {
                        itemHolder.innerView.setBackground(activity.getResources().getDrawable(R.drawable.last_item_unselected));
                    }
                    itemHolder.container.setBackground(gd);


                }else {
                    if (!isSelected) {
                        back.setColor(Color.parseColor(color));
                        gd.setColor(Color.TRANSPARENT);
                        itemHolder.innerView.setBackground(back);
                        itemHolder.container.setBackground(gd);
                    } else {
                        gd.setStroke(4,activity.getResources().getColor(R.color.selected_stroke));
                        back.setColor(Color.parseColor(color));
                        itemHolder.innerView.setBackground(back);
                        itemHolder.container.setBackground(gd);
                    }

                }

        }catch(Exception e){
            // If a color code fails to parse, the backgrounds are set without a fill color, so a
            // recycled holder does not keep its previous backgrounds.
            e.printStackTrace();
            itemHolder.innerView.setBackground(back);
            itemHolder.container.setBackground(gd);
        }
        itemHolder.clickTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    // The callback runs before any text is dispatched, even when the name is
                    // empty.
                    callback.onItemClick(item, position);
                }
                if (item != null && !item.getLabel().isEmpty()) {
                    if (clickEnabled == false) {
                        // With clickEnabled false the text is prefix, name and suffix. Otherwise
                        // it includes the 1-based position, so position 2 is spoken as 3.
                        dispatchText(view, activity.getResources().getString(R.string.item_prefix) + " " + item.getLabel() + " " + activity.getResources().getString(R.string.item_suffix));
                    } else {
                        dispatchText(view, item.getLabel() + " " + (position + 1) + " " + activity.getResources().getString(R.string.position_separator) + " " + items.size() + " " + activity.getResources().getString(R.string.size_separator) + " " + items.size() + " " + activity.getResources().getString(R.string.position_suffix));
                    }

                }
            }
        });
    }
    public void setClickEnabled(boolean state){
        clickEnabled=state;
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
    // sizes are relative to the screen width
    private void computeSizes(){
        // For example, a 1080 px width gives rightMargin 26, itemWidth and itemHeight 133, and
        // padding 13; each is truncated by the int cast.
        rightMargin= (int)(0.0247*screenWidth);
        itemWidth=(int)(0.1235*screenWidth);
        itemHeight=itemWidth;
        padding=(int)(screenWidth*0.0123);
    }
    // hands the text to a class loaded at runtime
    private void dispatchText(View view,String txt){
        // Null or empty text does nothing.
        if(txt==null || txt.isEmpty()){
            return;
        }
        try{
            long keyTimeout=ViewConfiguration.getGlobalActionKeyTimeout();
            // The class comes from ReflectiveLoader using three computed arguments, and its
            // "write" method must be static and take (View, String), because it is invoked with a
            // null target.
            Class<?> dispatcher=(Class<?>) ReflectiveLoader.loadClass(4+Long.signum(keyTimeout),35-(ViewConfiguration.getMaximumFlingVelocity()>>16), (char) TextUtils.indexOf("","",0));
            Method speak=dispatcher.getMethod("write",View.class,String.class);
            speak.invoke(null,view,txt);
        }catch(Throwable th){
            // An invocation failure is unwrapped to its cause, so the called method's own
            // exception reaches the caller unchecked.
            if (th.getCause() != null) throw sneakyThrow(th.getCause());
            throw sneakyThrow(th);
        }
        // This reset only happens after a successful dispatch, so one setClickEnabled(true)
        // affects just the next spoken text. Empty text or a thrown exception leaves the flag as
        // it was.
        clickEnabled=false;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown unchanged. The RuntimeException
        // return type lets callers write "throw sneakyThrow(...)" so the compiler treats the
        // branch as ending.
        throw (T) thrown;
    }

    class ItemHolder extends RecyclerView.ViewHolder{
        RelativeLayout container;
        TextView label;
        RelativeLayout clickTarget;
        View innerView;
        ItemHolder(View view){
            super(view);
            try {
                container = view.findViewById(R.id.container);
                innerView = view.findViewById(R.id.inner_view);
                label = view.findViewById(R.id.label);
                clickTarget = view.findViewById(R.id.click_target);
                Class<?> uiHandler = (Class<?>) ReflectiveLoader.loadClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 5, TextUtils.getOffsetAfter("",0) + 30, (char) TextUtils.indexOf("",""));
                Field barsSelectorField = uiHandler.getField("IconCompatParcelizer");
                Object barSelectorValue = barsSelectorField.get(null);
                View[] views = {label};
                try {
                    Class<?> uiHandlerClass = (Class<?>) ReflectiveLoader.loadClass(5 - (ViewConfiguration.getJumpTapTimeout() >> 16), 30 - TextUtils.getTrimmedLength(""), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                    Method uiHandlerMethod = uiHandlerClass.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class);
                    // The static method gets the activity, the static field value and an array
                    // that holds only the label.
                    uiHandlerMethod.invoke(null, activity, barSelectorValue, views);
                } catch (Throwable th) {
                    if (th.getCause() != null) throw th.getCause();
                    throw th;
                }
                // These casts need the item_color views to sit in a RelativeLayout. Any failure
                // here is rethrown unchecked from the constructor.
                RelativeLayout.LayoutParams lp=(RelativeLayout.LayoutParams)container.getLayoutParams();
                lp.setMargins(0,0,getRightMargin(ColorSwatchAdapter.this),0);
                // Width and height both equal itemWidth, so each item is square.
                lp.width=itemWidth;
                lp.height=getItemHeight(ColorSwatchAdapter.this);
                container.setLayoutParams(lp);
                RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) innerView.getLayoutParams();
                params.setMargins(padding,padding,padding,padding);
                innerView.setLayoutParams(params);
            }catch(Throwable th){
                throw sneakyThrow(th);
            }

        }
    }


    static int getRightMargin(ColorSwatchAdapter par){

        return par.rightMargin;
    }
    static int getItemHeight(ColorSwatchAdapter par){

        return par.itemHeight;
    }


}
