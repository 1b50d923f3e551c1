/*
 * Fragment that shows attendance counts: working and absent days for one month, total working and
 * absent days, and today's status. The counts come in through the fragment arguments, are read in
 * onViewCreated and are written into text views that ButterKnife bound in onCreateView. In
 * onCreate the fragment registers itself with the host AttendanceActivity, so when another month
 * is picked the activity calls onChangeMonth. That call asks the presenter, which calls back into
 * setCountTextViewActualCount or setCountTextViewZeroValue to refill the month fields.
 */
package com.mimetra.edufinitydemo.attendance.attendancecalculation;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.attendance.AttendanceActivity;
import com.mimetra.edufinitydemo.attendance.Contracter;
import com.mimetra.edufinitydemo.attendance.model.Attendance;

import java.util.List;

public class AttendanceCalculation extends Fragment  implements Contract.View, Contracter.ListenerFromActivity {

    @BindView(R.id.tvTodayStatus)
    TextView tvTodayStatus;
    @BindView(R.id.tv_total_acdemic_absent)
    TextView tvTotalAbsentDays;
    @BindView(R.id.tv_total_working_days)
    TextView tvTotalWorkingDays;
    @BindView(R.id.tv_date)
    TextView tvmonth;
    @BindView(R.id.tv_currentMonth_working)
    TextView tvCurrentMonthWorkingDays;
    @BindView(R.id.tv_currnetMonth_absent)
    TextView tvCurrentMonthAbsentDays;

    /**
     * Built in onViewCreated, so it is null until then; every method that uses it runs after that
     * point.
     */
    Contract.Presenter presenter;

    /**
     * Text shown after "Today - " in the status line; if the argument is absent, getString gives
     * null and the line ends in "null".
     */
    String isToadayPresent;
    /**
     * Copied from the fragment arguments; Bundle.getInt gives 0 for any key that is absent.
     */
    Integer totalHolidayOfCurrentMonth, totalPresentDayOfCurrentMonth, totalAbsentDayOfCurrentMonth,
            totalWorkingDays, totalPresentDayofCurrentYear, totalAbsentDayOfCurrentYear, totalAbsentDays;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendence_calculation, container, false);
        // Binding must happen here, before onViewCreated reads the bound text views.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before insilizedInitialCount, which needs the presenter for the month name.
        presenter = new AttendanceCalculationPresenter(this, getContext());
        totalHolidayOfCurrentMonth = getArguments().getInt("totalHolidayOfCurrentMonth");
        totalPresentDayOfCurrentMonth = getArguments().getInt("totalPresentDayOfCurrentMonth");
        totalAbsentDayOfCurrentMonth = getArguments().getInt("totalAbsentDayOfCurrentMonth");
        totalPresentDayofCurrentYear = getArguments().getInt("totalPresentDayofCurrentYear");
        totalAbsentDayOfCurrentYear = getArguments().getInt("totalAbsentDayOfCurrentYear");
        isToadayPresent = getArguments().getString("isToadayPresent");
        totalWorkingDays = getArguments().getInt("totalWorkingDays");
        totalAbsentDays = getArguments().getInt("totalAbsentDays");
        // Runs last, once every count above has been read, because it writes them all to the
        // views.
        insilizedInitialCount();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AttendanceActivity)getActivity()).setActivityListener(this);
    }

    private void insilizedInitialCount() {
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Montserrat-Regular.ttf");
        // Display the count of current month & year in the given view
        tvmonth.setText(presenter.getMonth(presenter.currentMonth()));
        // Working days for the month are present plus absent days, so 18 present and 2 absent show
        // "20"; holidays are not added.
        tvCurrentMonthWorkingDays.setText(String.valueOf(totalPresentDayOfCurrentMonth + totalAbsentDayOfCurrentMonth));
        tvCurrentMonthAbsentDays.setText(String.valueOf(totalAbsentDayOfCurrentMonth));
        tvTodayStatus.setText("Attendance Overview - Today - " + isToadayPresent);
        tvTodayStatus.setTypeface(typeface, Typeface.BOLD);
        tvTotalAbsentDays.setText(String.valueOf(totalAbsentDays));
        tvTotalWorkingDays.setText(String.valueOf(totalWorkingDays));
    }

    @Override
    public void onChangeMonth(int pickedMonth,int pickedYear, List<Attendance> attendances) {
        // The presenter compares the picked year with the current year and calls back either
        // setCountTextViewActualCount or setCountTextViewZeroValue.
        presenter.isCurrentYear(pickedYear,presenter.currentYear(),attendances,pickedMonth);
        // The month passed is the activity's own current month, not the presenter's Calendar
        // value.
        presenter.checkIfTodayLinerLayoutShouldDisplay(pickedYear,pickedMonth,presenter.currentYear(), ((AttendanceActivity) getActivity()).getCurrentMont());
    }

    @Override
    public void showLinearLayoutToday() {

    }

    @Override
    public void hideLinerLayoutToday() {
    }

    @Override
    public void setCountTextViewActualCount(List<Attendance> attendances, int pickedMonth) {

        // The list is indexed from 0 by month, so pickedMonth 3 reads attendances.get(2); the list
        // must hold at least pickedMonth entries, or get throws IndexOutOfBoundsException.
        tvCurrentMonthWorkingDays.setText(String.valueOf(attendances.get(pickedMonth - 1).getPresentCount() + attendances.get(pickedMonth - 1).getAbsentCount()));
        tvCurrentMonthAbsentDays.setText(String.valueOf(attendances.get(pickedMonth - 1).getAbsentCount()));
        tvmonth.setText(presenter.getMonth(pickedMonth));

    }

    @Override
    public void setCountTextViewZeroValue(int pickedMonth) {
        // Reached for a year other than the current one, so the month fields show zero while the
        // month name still changes.
        tvCurrentMonthWorkingDays.setText("0");
        tvCurrentMonthAbsentDays.setText("0");
        tvmonth.setText(presenter.getMonth(pickedMonth));
    }

}
