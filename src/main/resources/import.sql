INSERT INTO Customer (id, name, email) VALUES (1, 'Alice Smith', 'customer1@shop.example'), (2, 'Bob Jones', 'customer2@shop.example')
INSERT INTO Product (id, price) VALUES (1, 4.5), (2, 12.0), (3, 30.0)
INSERT INTO ORDERS (orderID, orderDate, isComplete) VALUES (101, '2026-11-02', true), (102, '2026-11-20', false), (103, '2026-12-01', false)
