/*
 * Shows a bottom dialog with three NumberPickers for choosing a booking time: a day wheel ("现在"
 * for now, then seven days from today), an hour wheel 0–23, and a minute wheel in ten-minute
 * steps. dateTimePicKDialog inflates the layout and binds the pickers, then calls initPicker,
 * which needs those pickers to exist. Every wheel change updates the shared fields isNow,
 * currentTimeMillis, hourStr and minuteStr and then calls onDateChanged. onDateChanged builds the
 * result text when the time is more than one minute ahead and within seven days; otherwise it
 * resets the wheels through initPicker("0"). Confirm writes "现在" or that text into the target
 * TextView.
 */
package com.velvolix.ruida.Utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.velvolix.ruida.R;
import com.velvolix.ruida.app.AppContext;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * @ClassName: DateTimePickUtils
 * @Description: 日期选择器工具类
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class DateTimePickUtils implements NumberPicker.OnValueChangeListener, View.OnClickListener {
    private NumberPicker datepicker, hourpicker, minutepicker;
    private String initDateTime;
    private String initDate;// 初始日期时间值
    /**
     * Index 0 is "现在"; indexes 1–7 are today through six days ahead, labelled like dayFormat so
     * they can be compared with a parsed initial date.
     */
    private String[] dayArrays;
    private String[] minuteArrs;
    /**
     * True while "现在" is selected; the hour and minute pickers are then hidden and no time check
     * runs.
     */
    private boolean isNow = true;
    private String minuteStr;
    private String hourStr;
    private Calendar calendar;
    /**
     * App clock time shifted by whole days to the chosen day; onDateChanged overwrites only its
     * hour and minute.
     */
    private long currentTimeMillis;

    private TextView startDateTime;
    private Context activity;
    private Dialog dialog;
    /**
     * Format expected for the initial value passed to the constructor.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");    //年月日时分
    private SimpleDateFormat dayFormat = new SimpleDateFormat("M月d日");
    private SimpleDateFormat hourFormat = new SimpleDateFormat("H");
    private SimpleDateFormat minuteFormat = new SimpleDateFormat("m");

    public DateTimePickUtils(
            Context context,
            String initDateTime,
            TextView startDateTime
    ) {
        this.startDateTime = startDateTime;
        this.activity = context;
        // The constructor argument seeds initDate, the pre-selection; the field initDateTime is
        // only the output built by onDateChanged.
        this.initDate = initDateTime;
    }

    /**
     * Passing "0" ignores initDate and moves the wheels to the next slot from now; any other value
     * pre-selects initDate when it parses. An unparsable initDate is silently treated as absent.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void initPicker(String from) {
        String initDayText = "", initHour = "", initMin = "";
        //根据所选时间设置显示
        if (!"0".equals(from) && StringUtils.isObjectNotEmpty(initDate)) {
            try {
                Date date = sdf.parse(initDate);
                initDayText = dayFormat.format(date);
                initHour = hourFormat.format(date);
                initMin = minuteFormat.format(date);
                hourpicker.setVisibility(View.VISIBLE);
                minutepicker.setVisibility(View.VISIBLE);
                isNow = false;
            } catch (ParseException e) {
            }
        }
        // This local calendar shadows the field; only onDateChanged sets the field that onClick
        // reads.
        Calendar calendar = Calendar.getInstance();
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);
        if (StringUtils.isObjectNotEmpty(initMin)) {
            minutes = Integer.parseInt(initMin);
        }
        // Without an initial minute, the current minute maps to the next ten-minute slot index.
        // For example, 14:07 gives index 2 ("20"), and 14:45 gives index 0 ("00"), which the hour
        // step below moves to 15:00.
        if (minutes >= 50) {
            minutes = 1;
        } else if (minutes >= 40) {
            minutes = 0;
        } else if (minutes >= 30) {
            minutes = 5;
        } else if (minutes >= 20) {
            minutes = 4;
        } else if (minutes >= 10) {
            minutes = 3;
        } else {
            minutes = 2;
        }
        // With an initial minute, the two-step shift undoes that rounding and floors to its own
        // slot. For example, "35" gives 5, then 3, which is "30".
        if (StringUtils.isObjectNotEmpty(initMin)) {
            if (minutes == 0) {
                minutes = 4;
            } else if (minutes == 1) {
                minutes = 5;
            } else {
                minutes = minutes - 2;
            }
        }

        int initDay = -1;

        dayArrays = new String[8];
        for (int i = 0; i < dayArrays.length; i++) {
            if (i == 0) {
                dayArrays[0] = "现在";

            } else {
                // (i-1) days in milliseconds is at most 518,400,000, which fits in int before
                // being added to the long time.
                currentTimeMillis = AppContext.mContext.getDate().getTime() + (i - 1) * 24 * 60 * 60 * 1000;
                calendar.setTime(new Date(currentTimeMillis));
                dayArrays[i] = (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日";
                if (StringUtils.isObjectNotEmpty(initDayText)) {
                    if (initDayText.equals(dayArrays[i])) {
                        initDay = i;
                    }
                }
            }
        }
        // Sets the day base to the matched initial day, or to today when none matched.
        currentTimeMillis = AppContext.mContext.getDate().getTime() + (initDay > 0 ? initDay - 1 : 0) * 24 * 60 * 60 * 1000;

        datepicker.setOnValueChangedListener(this);
        datepicker.setDisplayedValues(dayArrays);
        datepicker.setMinValue(0);
        datepicker.setMaxValue(dayArrays.length - 1);
        datepicker.setValue(0);
        datepicker.setWrapSelectorWheel(false);
        // A reset selects index 1 (today), replacing the default "现在" at index 0.
        if ("0".equals(from)) {
            datepicker.setValue(1);
        } else if (initDay > -1) {
            datepicker.setValue(initDay);
        }

        hourpicker.setOnValueChangedListener(this);
        hourpicker.setMaxValue(23);
        hourpicker.setMinValue(0);
        hourpicker.setWrapSelectorWheel(false);
        if (StringUtils.isObjectNotEmpty(initHour)) {
            hourpicker.setValue(Integer.parseInt(initHour));
            hourStr = initHour;
        } else {
            // Slot indexes 0 and 1 were reached by rounding past :40, so the hour moves up one and
            // wraps 23 to 0.
            if (minutes == 0 || minutes == 1) {
                hourpicker.setValue((hours + 1) % 24);
                hourStr = (hours + 1) % 24 + "";
                if (hours == 23 && "0".equals(from)) {
                    // the next full hour is midnight: it falls on the next day
                    datepicker.setValue(2);
                    currentTimeMillis += 24 * 60 * 60 * 1000;
                }
            } else {
                hourpicker.setValue(hours);
                hourStr = hours + "";
            }
        }

        minuteArrs = new String[]{"00", "10", "20", "30", "40", "50"};
        minutepicker.setOnValueChangedListener(this);
        minutepicker.setDisplayedValues(minuteArrs);
        minutepicker.setMinValue(0);
        minutepicker.setMaxValue(minuteArrs.length - 1);
        minutepicker.setValue(minutes);
        minutepicker.setWrapSelectorWheel(false);
        // minuteStr must stay in step with the wheel index, because onDateChanged parses it.
        minuteStr = minuteArrs[minutes];

        onDateChanged();

    }

    /**
     * 弹出日期时间选择器
     */
    public Dialog dateTimePicKDialog() {
        final View dateTimeLayout = View.inflate(activity, R.layout.common_datetime, null);
        dateTimeLayout.findViewById(R.id.tv_cancel).setOnClickListener(this);
        dateTimeLayout.findViewById(R.id.tv_confirm).setOnClickListener(this);
        datepicker = (NumberPicker) dateTimeLayout.findViewById(R.id.datepicker);
        hourpicker = (NumberPicker) dateTimeLayout.findViewById(R.id.hourpicker);
        minutepicker = (NumberPicker) dateTimeLayout.findViewById(R.id.minuteicker);
        // Blocking descendant focus keeps the pickers' inner text fields from taking focus and
        // opening the keyboard.
        datepicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        hourpicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        minutepicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // An empty argument lets a constructor-supplied initDate pre-select the wheels.
        initPicker("");

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);        // 去掉标题行
        dialog.setContentView(dateTimeLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Setting y to the screen height pushes the window to the bottom edge; the cast requires
        // the context to be an Activity.
        wl.y = ((Activity) activity).getWindowManager().getDefaultDisplay().getHeight();//设置窗口出现时的位置。
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true); //设置点击Dialog外部任意区域关闭Dialog
        dialog.show();
        return dialog;
    }


    /**
     * Date.setHours and setMinutes keep the seconds of currentTimeMillis. The accepted window is
     * strictly more than one minute after now and at most seven days (604,800,000 ms) after it.
     * hourStr is not padded, so 9:30 is written as "yyyy-MM-dd 9:30". A time outside the window
     * resets all three wheels.
     */
    public void onDateChanged() {
        if (!isNow) {
            calendar = Calendar.getInstance();
            calendar.setTime(new Date(currentTimeMillis));
            Date date = calendar.getTime();
            date.setHours(Integer.parseInt(hourStr));
            date.setMinutes(Integer.parseInt(minuteStr));
            calendar.setTime(date);
            if (calendar.getTimeInMillis() > (AppContext.mContext.getDate().getTime() + 1 * 60 * 1000) && calendar.getTimeInMillis() <= AppContext.mContext.getDate().getTime() + 7 * 24 * 60 * 60 * 1000) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                initDateTime = sdf.format(calendar.getTime()) + " " + hourStr + ":" + minuteStr;
            } else {
                initPicker("0");
            }
        }
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        switch (picker.getId()) {
            case R.id.datepicker: {
                if (newVal == 0) {
                    isNow = true;
                    hourpicker.setVisibility(View.GONE);
                    minutepicker.setVisibility(View.GONE);
                }else{
                    isNow = false;
                    hourpicker.setVisibility(View.VISIBLE);
                    minutepicker.setVisibility(View.VISIBLE);
                    currentTimeMillis = AppContext.mContext.getDate().getTime() + (newVal - 1) * 24 * 60 * 60 * 1000;
                }
                onDateChanged();
                break;
            }
            case R.id.hourpicker: {
                hourStr = newVal + "";
                onDateChanged();
                break;
            }
            case R.id.minuteicker: {
                minuteStr = minuteArrs[newVal];
                onDateChanged();
                break;
            }
            default: {
                break;
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dialog.dismiss();
                break;
            case R.id.tv_confirm:
                if (isNow) {
                    startDateTime.setText("现在");
                    dialog.dismiss();
                } else {
                    if (calendar.getTimeInMillis() > (AppContext.mContext.getDate().getTime() + 1 * 60 * 1000) && calendar.getTimeInMillis() <= AppContext.mContext.getDate().getTime() + 7 * 24 * 60 * 60 * 1000) {
                        startDateTime.setText(initDateTime);
                        dialog.dismiss();
                    } else {
                        Toast.makeText(activity, "请选择有效的预约时间", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }

    }

}
