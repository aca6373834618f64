/*
 * Moshi adapter that turns ISO-8601 strings into ZonedDateTime and writes them back with a numeric
 * offset.
 */
package com.nordanex.thor.networking;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.TemporalAccessor;

/** ISO-8601 dates; a date without an offset is read as UTC. */
public final class ZonedDateTimeAdapter extends JsonAdapter<ZonedDateTime> {

    @Override
    public ZonedDateTime fromJson(JsonReader reader) throws IOException {
        // parseBest tries ZonedDateTime first and falls back to LocalDateTime, so text with an
        // offset or zone ID keeps it.
        TemporalAccessor parsed = DateTimeFormatter.ISO_DATE_TIME.parseBest(reader.nextString(), ZonedDateTime.FROM, LocalDateTime.FROM);
        return parsed instanceof ZonedDateTime ? (ZonedDateTime) parsed : ((LocalDateTime) parsed).atZone(ZoneOffset.UTC);
    }

    @Override
    public void toJson(JsonWriter writer, ZonedDateTime value) throws IOException {
        // ISO_OFFSET_DATE_TIME prints the offset but no zone ID, so a region read in brackets is
        // written back as its offset only.
        writer.value(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value));
    }
}
