INSERT INTO Customer (id, name, email) VALUES (1, 'Ann Test', 'customer1@shop.example'), (2, 'Ben Test', 'customer2@shop.example')
INSERT INTO Product (id, price) VALUES (1, 10.0), (2, 30.0)
INSERT INTO ORDERS (orderID, orderDate, isComplete) VALUES (1, '2026-01-05', false), (2, '2026-01-06', true), (3, '2026-01-07', false)
