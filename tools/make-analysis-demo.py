#!/usr/bin/env python3
"""Writes 001_com/src/main/assets/analysis_demo_data.zip, the demo analysis a non-prime user sees (AnalysisDemoData,
DemoDataUtil): one entry demo_data_<user type>_<language code>.json (a PrimeAnalysisDemo) for each user type and app
language they look up. The demo is a 28-day cycle on day 21: the period (days 1-5, marked), ovulation on day 15
shown by the temperature shift, a reading each morning; before it one past cycle of the same shape, with the analysis
of it that the history screen shows (HistoryPeriodActivity opens the newest past cycle of the demo). Its only text is
that analysis, in English, so every language gets the same entry."""
import calendar
import json
import os
import zipfile

OUT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '001_com', 'src', 'main', 'assets',
                   'analysis_demo_data.zip')
USER_TYPES = ['MENSTRUATION', 'CONCEPTION', 'PREGNANCY_DETECTION']  # contraception reads MENSTRUATION
LANGUAGES = ['en', 'zh', 'en-GB', 'tr', 'id', 'de', 'es', 'fr', 'it', 'ja', 'pt', 'ru', 'zh-TW', 'nl']
DAY = 86400
UTC = 599  # cn.belvatix.be.model.TimeZone.UTC

start = calendar.timegm((2024, 5, 6, 0, 0, 0))
today = start + 20 * DAY
# morning readings in 1/100 degC: low phase, the dip before ovulation, then the rise
readings = [3636, 3641, 3633, 3638, 3630, 3627, 3635, 3632, 3629, 3634, 3626, 3631, 3624, 3620,
            3645, 3668, 3672, 3679, 3676, 3683, 3680]
flow = [2, 3, 3, 2, 1]  # MenstruationInfo.Volume: MEDIUM, HEAVY, HEAVY, MEDIUM, LIGHT

past = start - 28 * DAY
# the past cycle: the same readings, then the high phase to its end and the drop before the next period
past_readings = readings + [3677, 3674, 3679, 3671, 3668, 3650, 3639]


def cycle(first_day, position):
    """A 28-day cycle from first_day: the period (days 1-5, marked), ovulation on day 15 by the thermal method."""
    return {
        'menstruationStartTime': first_day,
        'menstruationEndTime': first_day + 4 * DAY,
        'menstruationStartTimeTag': 2,  # PERIOD_INFO_TAG_USER_MARKED
        'fertileWindowStartTime': first_day + 9 * DAY,
        'fertileWindowEndTime': first_day + 15 * DAY,
        'ovulationTime': first_day + 14 * DAY,
        'ovulationTimeTag': 3,  # PERIOD_INFO_TAG_THERMAL_METHOD_LOCKED
        'periodDuration': 28,
        'follicularDuration': 14,
        'lutealDuration': 14,
        'metaInfo': {'position': position, 'stage': 'SAFE_HIGH_TEMP', 'avgPeriodDuration': 28,
                     'avgMenstruationDuration': 5, 'avgFollicularDuration': 14, 'avgLutealDuration': 14},
    }


past_cycle = cycle(past, 'HISTORY')
past_cycle['cycleAnalysis'] = {
    'cycleLengthAnalysis': 'Your cycle lasted 28 days, within the usual 21 to 35 days.',
    'bbtCurveAnalysis': 'Your temperature rose by about 0.4 degrees after day 14 and stayed high for 12 days: '
                        'a two-phase curve, as after ovulation.',
    'ovulationAnalysis': 'You ovulated on day 15, as the temperature shift shows; your fertile window was '
                         'days 10 to 16.',
}

demo = {
    'localTimezone': 'UTC',
    'todayTimestamp': today,
    'periodInfoList': [past_cycle, cycle(start, 'CURRENT')],
    'temperatureList': [{'timestamp': s + i * DAY + 6 * 3600 + 30 * 60, 'createTime': s + i * DAY + 6 * 3600 + 31 * 60,
                         'accurateResult': t, 'realResult': t, 'timeZone': UTC}
                        for s, r in ((past, past_readings), (start, readings)) for i, t in enumerate(r)],
    'bodyStatusList': [{'timestamp': s + i * DAY, 'type': 'PERIOD', 'detail': json.dumps({'volume': v}),
                        'createTime': s + i * DAY + 8 * 3600, 'timeZone': UTC} for s in (past, start) for i, v in enumerate(flow)],
    'smartInteractionList': [],
    'conceptionRateList': [],
    'bodyStatusSummaryList': [],
}

text = json.dumps(demo, separators=(",", ":"))
with zipfile.ZipFile(OUT, 'w', zipfile.ZIP_DEFLATED) as z:
    for user_type in USER_TYPES:
        for language in LANGUAGES:
            z.writestr(zipfile.ZipInfo('demo_data_%s_%s.json' % (user_type, language), (2024, 5, 26, 0, 0, 0)),
                       text, zipfile.ZIP_DEFLATED)
print('%d entries -> %s' % (len(USER_TYPES) * len(LANGUAGES), os.path.normpath(OUT)))
