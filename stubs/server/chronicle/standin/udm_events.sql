-- Seed data for the Chronicle stand-in (stubs/server): a small udm_events table shaped like
-- Chronicle UDM events, with one plain column for each column type the engine gives.
CREATE TABLE udm_events (
  metadata STRUCT(
    event_timestamp STRUCT(seconds BIGINT, nanos INTEGER),
    event_type VARCHAR,
    vendor_name VARCHAR,
    product_name VARCHAR),
  principal_hostname VARCHAR,
  network_sent_bytes BIGINT,
  risk_score DOUBLE,
  is_alert BOOLEAN,
  event_date DATE,
  ingested_time TIMESTAMP
);

INSERT INTO udm_events VALUES
  ({'event_timestamp': {'seconds': 1705314030, 'nanos': 0}, 'event_type': 'NETWORK_CONNECTION',
    'vendor_name': 'Palo Alto Networks', 'product_name': 'PAN-OS'},
   'web-01', 5120, 12.5, false, DATE '2024-01-15', TIMESTAMP '2024-01-15 10:20:35'),
  ({'event_timestamp': {'seconds': 1705314090, 'nanos': 250000000}, 'event_type': 'USER_LOGIN',
    'vendor_name': 'Microsoft', 'product_name': 'Windows'},
   'dc-01', NULL, 40.0, false, DATE '2024-01-15', TIMESTAMP '2024-01-15 10:21:31'),
  ({'event_timestamp': {'seconds': 1705314150, 'nanos': 0}, 'event_type': 'PROCESS_LAUNCH',
    'vendor_name': 'CrowdStrike', 'product_name': 'Falcon'},
   'laptop-17', 0, 87.25, true, DATE '2024-01-15', TIMESTAMP '2024-01-15 10:22:31'),
  ({'event_timestamp': {'seconds': 1705400400, 'nanos': 0}, 'event_type': 'NETWORK_DNS',
    'vendor_name': 'Cisco', 'product_name': 'Umbrella'},
   'laptop-17', 310, 55.0, true, DATE '2024-01-16', TIMESTAMP '2024-01-16 10:20:05'),
  ({'event_timestamp': {'seconds': 1705400460, 'nanos': 0}, 'event_type': 'FILE_CREATION',
    'vendor_name': 'CrowdStrike', 'product_name': 'Falcon'},
   'web-01', NULL, NULL, NULL, DATE '2024-01-16', TIMESTAMP '2024-01-16 10:21:02'),
  ({'event_timestamp': {'seconds': 1705486800, 'nanos': 0}, 'event_type': 'USER_LOGOUT',
    'vendor_name': 'Microsoft', 'product_name': 'Windows'},
   'dc-01', 64, 3.0, false, DATE '2024-01-17', TIMESTAMP '2024-01-17 10:20:01');
