package com.google.googlex.security.malachite.dashboards.connector.sdljdbcdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;
import java.util.ServiceLoader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.JUnit4;

@RunWith(JUnit4.class)
public final class JdbcDriverTest {

  private static final String URL = "jdbc:f1:https://localhost:1/v1alpha/instances/x?mode=http";

  @Test
  public void urlNotBeginningWithJdbcF1_isLeftToOtherDrivers() throws Exception {
    JdbcDriver driver = new JdbcDriver();
    assertNull(driver.connect("jdbc:mysql://localhost/db", new Properties()));
    assertFalse(driver.acceptsURL("jdbc:f2:https://localhost"));
  }

  @Test
  public void connect_withoutAUsableKey_isAnSqlExceptionWithTheCause() {
    Properties malformed = new Properties();
    malformed.setProperty("jsonAuthContents", "{not a key");
    for (Properties properties : new Properties[] {new Properties(), null, malformed}) {
      SQLException e =
          assertThrows(SQLException.class, () -> DriverManager.getConnection(URL, properties));
      assertEquals("INVALID_ARGUMENT", e.getSQLState());
      assertTrue(e.getCause() instanceof IllegalArgumentException);
    }
  }

  @Test
  public void driverManager_findsTheDriver() throws Exception {
    assertTrue(
        ServiceLoader.load(Driver.class).stream().anyMatch(p -> p.type() == JdbcDriver.class));
    assertTrue(DriverManager.getDriver(URL) instanceof JdbcDriver);
  }
}
