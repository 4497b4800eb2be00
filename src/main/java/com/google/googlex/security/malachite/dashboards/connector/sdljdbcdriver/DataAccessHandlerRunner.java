/*
 * Command-line entry point that runs one fixed SQL query end to end through DataAccessHandler and
 * logs the parsed result. main takes an optional endpoint URL and an optional service-account key
 * file path, each falling back to a built-in default when absent. It loads scoped credentials from
 * the key file and hands the query, URL and credentials to handle. The default URL carries
 * mode=http, so handle strips the query string and posts through DataplaneService instead of the
 * gRPC path. Any failure propagates out of main, from a missing key file to an SQLException from
 * the handler.
 */
package com.google.googlex.security.malachite.dashboards.connector.sdljdbcdriver;

import com.google.api.client.http.GenericUrl;
import com.google.auth.oauth2.GoogleCredentials;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import java.io.FileInputStream;

final class DataAccessHandlerRunner {
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /**
   * Private so the class is only used through its static main.
   */
  private DataAccessHandlerRunner() {}
  /**
   * OAuth scopes requested for the loaded credentials; createScoped applies all three at once, and
   * on the HTTP path the resulting token is attached to each request through
   * HttpCredentialsAdapter.
   */
  private static final ImmutableList<String> SCOPES = ImmutableList.of(
      "https://www.googleapis.com/auth/chronicle-backstory",
      "https://www.googleapis.com/auth/cloud-platform",
      "https://www.googleapis.com/auth/spanner.admin");


  /** Arguments: [api url] [service-account key file]. */
  public static void main(String[] args) throws Exception {
    // The first argument, if given, replaces the default endpoint whole. Its query string decides
    // the route in DataAccessHandler.handle: only an exact mode=http pair picks HTTP, and anything
    // else goes to gRPC, including no query at all or mode with another value.
    GenericUrl url = new GenericUrl(args.length > 0 ? args[0] : "https://backstory.googleapis.com/v1alpha/projects/example-project/locations/us/instances/00000000-0000-0000-0000-000000000000/sdlConnectors:execute?mode=http");
    // The second argument, if given, names the service-account JSON key file. With only one
    // argument, the URL is overridden but the default key path is still used. fromStream throws
    // when the file is missing or is not a valid key, which ends the run before any request is
    // sent.
    GoogleCredentials creds = GoogleCredentials
      .fromStream(new FileInputStream(
          args.length > 1 ? args[1] : "/usr/local/home/example-user/temp/creds/example-cred.json"))
      .createScoped(SCOPES);

    // A fresh DataAccessHandler is enough because it keeps no instance state between calls. On the
    // HTTP path the result can be null when the reply body is empty, since Gson returns null for
    // an empty string.
    ExecuteQueryResponse response = new DataAccessHandler().handle(getQuery(), url, creds);
    // The %s placeholder renders the response through ExecuteQueryResponse.toString, one line per
    // column and per query result.
    logger.atInfo().log("%s",response);
  }

  /**
   * Builds the sample query. The text is passed to handle as an argument, never as a format
   * string, so the percent signs in its LIKE patterns stay literal SQL wildcards.
   */
  private static String getQuery() {
    // A leading SQL comment line carries a JSON context object that the engine ignores. The SELECT
    // counts distinct events, each keyed by concatenating its metadata id, log id, timestamp
    // parts, type, vendor and product with nulls replaced, once overall and once per summary
    // substring. other_count takes rows matching no substring, or a null summary, because AND
    // binds tighter than OR. Event time is built in microseconds (seconds 2 and nanos 3000 give
    // 2,000,003) and kept within the current Monday-started week. Rows group by summary, sort by
    // events_count and are capped at 5000.
    return "-- Looker Query Context '{\"user_id\":1,\"history_slug\":\"5266359386ecc70767437d6c234b62b5-v2alpha\",\"instance_slug\":\"f3b1a53231557804f2a9fb631617356f\",\"filters\":{\"events__security_result.summary\":\"%EndPoint%\" ,\"events.time_filter\":\"1 HOURS\"}}' \n" +
        "SELECT\n" +
        "    events__security_result.summary  AS events__security_result_summary,\n" +
        "    COUNT(DISTINCT CONCAT(IFNULL(to_hex(events.event.idm.read_only_udm.metadata.id), \"\"),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.product_log_id, \"\"),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.event_timestamp.seconds,0),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.event_timestamp.nanos,0),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.event_type,0),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.vendor_name,\"\"),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.product_name,\"\"))) AS events_count,\n" +
        "    COUNT(DISTINCT CASE WHEN (( events__security_result.summary  ) LIKE '%SanctionedSTG%') THEN CONCAT(IFNULL(to_hex(events.event.idm.read_only_udm.metadata.id), \"\"),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.product_log_id, \"\"),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.event_timestamp.seconds,0),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.event_timestamp.nanos,0),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.event_type,0),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.vendor_name,\"\"),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.product_name,\"\")) ELSE NULL END) AS sanctionedstg_count,\n" +
        "    COUNT(DISTINCT CASE WHEN (( events__security_result.summary  ) LIKE '%Google%') THEN CONCAT(IFNULL(to_hex(events.event.idm.read_only_udm.metadata.id), \"\"),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.product_log_id, \"\"),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.event_timestamp.seconds,0),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.event_timestamp.nanos,0),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.event_type,0),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.vendor_name,\"\"),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.product_name,\"\")) ELSE NULL END) AS google_count,\n" +
        "    COUNT(DISTINCT CASE WHEN (( events__security_result.summary  ) LIKE '%UnsanctionedSTG%') THEN CONCAT(IFNULL(to_hex(events.event.idm.read_only_udm.metadata.id), \"\"),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.product_log_id, \"\"),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.event_timestamp.seconds,0),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.event_timestamp.nanos,0),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.event_type,0),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.vendor_name,\"\"),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.product_name,\"\")) ELSE NULL END) AS unsanctionedstg_count,\n" +
        "    COUNT(DISTINCT CASE WHEN (( events__security_result.summary  ) LIKE '%Box%') THEN CONCAT(IFNULL(to_hex(events.event.idm.read_only_udm.metadata.id), \"\"),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.product_log_id, \"\"),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.event_timestamp.seconds,0),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.event_timestamp.nanos,0),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.event_type,0),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.vendor_name,\"\"),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.product_name,\"\")) ELSE NULL END) AS box_count,\n" +
        "    COUNT(DISTINCT CASE WHEN (( events__security_result.summary  ) LIKE '%Webmail%') THEN CONCAT(IFNULL(to_hex(events.event.idm.read_only_udm.metadata.id), \"\"),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.product_log_id, \"\"),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.event_timestamp.seconds,0),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.event_timestamp.nanos,0),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.event_type,0),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.vendor_name,\"\"),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.product_name,\"\")) ELSE NULL END) AS webmail_count,\n" +
        "    COUNT(DISTINCT CASE WHEN (( events__security_result.summary  ) LIKE '%Print%') THEN CONCAT(IFNULL(to_hex(events.event.idm.read_only_udm.metadata.id), \"\"),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.product_log_id, \"\"),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.event_timestamp.seconds,0),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.event_timestamp.nanos,0),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.event_type,0),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.vendor_name,\"\"),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.product_name,\"\")) ELSE NULL END) AS print_count,\n" +
        "    COUNT(DISTINCT CASE WHEN (( events__security_result.summary  ) LIKE '%RM%') THEN CONCAT(IFNULL(to_hex(events.event.idm.read_only_udm.metadata.id), \"\"),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.product_log_id, \"\"),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.event_timestamp.seconds,0),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.event_timestamp.nanos,0),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.event_type,0),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.vendor_name,\"\"),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.product_name,\"\")) ELSE NULL END) AS rm_count,\n" +
        "    COUNT(DISTINCT CASE WHEN (( events__security_result.summary  ) NOT LIKE '%Webmail%' AND ( events__security_result.summary  ) NOT LIKE '%Google%' AND ( events__security_result.summary  ) NOT LIKE '%RM%' AND ( events__security_result.summary  ) NOT LIKE '%Print%' AND ( events__security_result.summary  ) NOT LIKE '%Box%' AND ( events__security_result.summary  ) NOT LIKE '%UnsanctionedSTG%' AND ( events__security_result.summary  ) NOT LIKE '%SanctionedSTG%' OR ( events__security_result.summary  ) IS NULL) THEN CONCAT(IFNULL(to_hex(events.event.idm.read_only_udm.metadata.id), \"\"),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.product_log_id, \"\"),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.event_timestamp.seconds,0),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.event_timestamp.nanos,0),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.event_type,0),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.vendor_name,\"\"),\n" +
        "                IFNULL(events.event.idm.read_only_udm.metadata.product_name,\"\")) ELSE NULL END) AS other_count\n" +
        "FROM `EVENTS` AS events\n" +
        "LEFT JOIN UNNEST(events.event.idm.read_only_udm.security_result) as events__security_result \n" +
        "WHERE (events__security_result.summary ) LIKE '%EndPoint%' AND (((( (TIMESTAMP_MICROS(IFNULL(events.event.idm.read_only_udm.metadata.event_timestamp.seconds, 0) * 1000000 + CAST((IFNULL(events.event.idm.read_only_udm.metadata.event_timestamp.nanos, 0) / 1000) as INT64))) ) >= ((TIMESTAMP_TRUNC(TIMESTAMP_TRUNC(CURRENT_TIMESTAMP(), DAY), WEEK(MONDAY)))) AND ( (TIMESTAMP_MICROS(IFNULL(events.event.idm.read_only_udm.metadata.event_timestamp.seconds, 0) * 1000000 + CAST((IFNULL(events.event.idm.read_only_udm.metadata.event_timestamp.nanos, 0) / 1000) as INT64))) ) < ((TIMESTAMP_ADD(TIMESTAMP_TRUNC(TIMESTAMP_TRUNC(CURRENT_TIMESTAMP(), DAY), WEEK(MONDAY)), INTERVAL 7 DAY))))))\n" +
        "GROUP BY\n" +
        "    1\n" +
        "ORDER BY\n" +
        "    2\n" +
        "LIMIT 5000";
  }
}
