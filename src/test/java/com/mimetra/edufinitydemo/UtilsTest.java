/*
 * Robolectric checks of helpers that the screens call. The first test sends a failed login and
 * then an offline login through a Retrofit WebService built by NetworkModule, and checks what
 * ErrorUtils.parseError reads from each error body. The second test fixes how DateUtil parses and
 * formats server stamps and the form's unpadded dates. The third test checks WeekendFinder's
 * Saturday list by its count, its first and last days and the weekday of every entry.
 */
package com.mimetra.edufinitydemo;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.mimetra.edufinitydemo.api.NetworkModule;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.utils.DateUtil;
import com.mimetra.edufinitydemo.utils.ErrorUtils;
import com.mimetra.edufinitydemo.utils.WeekendFinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The utils rules the screens rest on: error bodies, server dates and the weekly holiday. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void errorBodyGivesTheServersMessageAndAnUnreadableOneANullMessage() {
        new AppDriver();
        Application app = RuntimeEnvironment.getApplication();
        NetworkModule module = new NetworkModule(app.getCacheDir(), app);
        Retrofit retrofit = module.provideCall();
        WebService ws = module.providesNetworkService(retrofit);

        // toBlocking().first() waits for the single response, so its status and body can be
        // checked on the test thread. The expected text is the message that BackendServer.login
        // sends for a name and password that don't match.
        Response<?> wrong = ws.login("password", "guardian", "wrong", "").toBlocking().first();
        assertEquals(401, wrong.code());
        assertEquals("User name or password does not match", ErrorUtils.parseError(retrofit, wrong).getMessage());

        // Offline with nothing cached: OkHttp answers 504 with an empty body.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Response<?> offline = ws.login("password", "guardian", "guardian123", "").toBlocking().first();
        assertEquals(504, offline.code());
        // parseError still returns an object for an empty body and only its message is null, so a
        // caller has to test the message, not just the object.
        assertNull(ErrorUtils.parseError(retrofit, offline).getMessage());
    }

    @Test
    public void serverDatesReadAsTheEventCardsAndTheAssignmentFormUseThem() {
        // Event cards: the day of a "yyyy-MM-dd HH:mm:ss" start/end, a range label and the times.
        Date start = DateUtil.formatStringDateToDate("2026-12-14 09:30:00", DateUtil.serverDateFormat, DateUtil.YYYY_MM_DD);
        Date end = DateUtil.formatStringDateToDate("2026-12-18 15:00:00", DateUtil.serverDateFormat, DateUtil.YYYY_MM_DD);
        assertEquals(14, DateUtil.getParameterFromDate(Calendar.DATE, start));
        assertEquals(Calendar.DECEMBER, DateUtil.getParameterFromDate(Calendar.MONTH, start));
        // Hour 0 shows that the converted Date keeps only the day. The YYYY_MM_DD output pattern,
        // the same one that reads "2026-01-03" below, drops the 09:30 time.
        assertEquals(0, DateUtil.getParameterFromDate(Calendar.HOUR_OF_DAY, start));
        assertEquals("Dec", DateUtil.getMonthAbbreviation(start));
        assertTrue(DateUtil.isRange(start, end));
        // Both dates lose their time in the conversion, so a start and end on the same day count
        // as one day rather than a range.
        assertFalse(DateUtil.isRange(start, DateUtil.formatStringDateToDate("2026-12-14 17:00:00", DateUtil.serverDateFormat, DateUtil.YYYY_MM_DD)));
        // The input pattern covers only the time, yet a full date-time stamp still formats. 15:00
        // likewise becomes "03:00 PM", and "hh" keeps the leading zero.
        assertEquals("09:30 AM", DateUtil.getTimeFormatFromDateTime("2026-12-14 09:30:00", "HH:mm:ss", "hh:mm a"));
        assertEquals("03:00 PM", DateUtil.getTimeFormatFromDateTime("2026-12-18 15:00:00", "HH:mm:ss", "hh:mm a"));
        // A date in another layout gives null rather than an exception, so callers must check for
        // null.
        assertNull(DateUtil.formatStringDateToDate("14/12/2026", DateUtil.serverDateFormat, DateUtil.YYYY_MM_DD));
        assertTrue(DateUtil.isToday(new Date()));

        // Assignment form: dates typed "yyyy-M-d"; a deadline before the assignment date is refused.
        assertTrue(DateUtil.isDateAfter("2026-3-5", "2026-3-12"));
        // The unpadded and padded forms of one day compare as equal, and an equal day counts as
        // after. A deadline on the assignment day is therefore accepted.
        assertTrue(DateUtil.isDateAfter("2026-3-5", "2026-03-05"));
        assertFalse(DateUtil.isDateAfter("2026-3-12", "2026-3-5"));
        // An empty first date yields false rather than throwing.
        assertFalse(DateUtil.isDateAfter("", "2026-3-5"));

        // Notice date range start: 1 January of this year.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + "/01/01", DateUtil.getInitialDateOfTheYear(DateUtil.YYYY_MM_DD_SLASH));
    }

    @Test
    public void weekendFinderGivesEverySaturdayOfTheYearAtMidnight() {
        List<Date> saturdays = WeekendFinder.findWeekend(2026);
        // 2026 begins on a Thursday, so its first Saturday is 3 January. 3 January plus 51 weeks
        // (357 days) is day 360, which is 26 December, giving 52 Saturdays.
        assertEquals(52, saturdays.size());
        // assertEquals on Date compares milliseconds, so each Saturday must sit at midnight,
        // exactly as a parsed day does.
        assertEquals(DateUtil.formatStringDateToDate("2026-01-03", DateUtil.YYYY_MM_DD, DateUtil.YYYY_MM_DD), saturdays.get(0));
        assertEquals(DateUtil.formatStringDateToDate("2026-12-26", DateUtil.YYYY_MM_DD, DateUtil.YYYY_MM_DD), saturdays.get(51));
        for (Date d : saturdays) assertEquals(Calendar.SATURDAY, DateUtil.getParameterFromDate(Calendar.DAY_OF_WEEK, d));
        assertEquals(53, WeekendFinder.findWeekend(2022).size());   // 1 January 2022 was a Saturday
    }
}
